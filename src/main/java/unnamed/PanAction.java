/*
 * Runs one of three per-frame actions, chosen by the constructor used and driven by the step
 * value. It either draws content shifted by step and flipped, places a child at an animated or
 * fixed x offset, or advances an Animator toward its fixed target. In the last case the change
 * goes to a callback. The source and sink fields hold the objects each kind needs, and every call
 * returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PanAction extends Lambda implements Transform {
    public final byte kind;
    public final float step;
    public final Object source;
    public final Object sink;

    public PanAction(float step, Transform2 content, Callback callback) {
        super(1);
        this.kind = (byte)0;
        this.step = step;
        this.source = content;
        this.sink = callback;
    }

    public PanAction(Modifier2 placeable, ModifierState state, float step) {
        super(1);
        this.kind = (byte)1;
        this.source = placeable;
        this.sink = state;
        this.step = step;
    }

    public PanAction(Animator animator, float step, Transform onDelta) {
        super(1);
        this.kind = (byte)2;
        this.source = animator;
        this.step = step;
        this.sink = onDelta;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0: {
                DrawScope scope = (DrawScope)value;
                // Content is drawn before the save, so only the Painter output below is shifted
                // and flipped.
                scope.drawContent();
                Transform2 content = (Transform2)this.source;
                Callback callback = (Callback)this.sink;
                DrawContext context = scope.canvasScope.drawContext;
                long size = context.getSize();
                context.getCanvas().save();

                // The finally block restores the context with the size read before the save,
                // undoing the transform even if drawing throws.
                try {
                    DrawTransform transform = (DrawTransform)context.transform;
                    transform.translate(this.step, 0.0F);
                    Canvas2 canvas = ((DrawContext)transform.context).getCanvas();
                    // Translating by Dp.x(0L) and Dp.y(0L) before and after flip makes that point
                    // the flip's pivot.
                    canvas.translate(Dp.x(0L), Dp.y(0L));
                    canvas.flip();
                    canvas.translate(-Dp.x(0L), -Dp.y(0L));
                    Painter.draw(scope, content, callback);
                } finally {
                    MathUtils.resetAndSetTime(context, size);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Layout layout = (Layout)value;
                Modifier2 placeable = (Modifier2)this.source;
                Animation animation = ((ModifierState)this.sink).animation;
                // An active animation supplies x, otherwise step does; both are truncated to int,
                // so 12.7 places at 12, with y always 0.
                int offset = animation != null ? (int)((Number)animation.value()).floatValue() : (int)this.step;
                Layout.place(layout, placeable, offset, 0);
                return Unit.INSTANCE;
            }
            default: {
                long frameTime = ((Number)value).longValue();
                Animator animator = (Animator)this.source;
                long previous = animator.lastFrameTime;
                // The first frame finds Long.MIN_VALUE and counts from itself, so its elapsed time
                // is 0.
                if (previous == Long.MIN_VALUE) {
                    animator.lastFrameTime = frameTime;
                    previous = frameTime;
                }

                float current = animator.value;
                Vector initial = new Vector(current);
                Vector target = Animator.TARGET;
                long playTime;
                // Step 0 takes the spec's full duration as play time; otherwise elapsed time is
                // divided by step, e.g. 16 at step 2 gives 8.
                if (this.step == 0.0F) {
                    playTime = animator.spec.durationNanos(new Vector(current), target, animator.velocity);
                } else {
                    double scaled = (frameTime - previous) / this.step;
                    if (Double.isNaN(scaled)) {
                        Environment2.throwIllegalArgument("Cannot round NaN value.");
                        return null;
                    }

                    playTime = Math.round(scaled);
                }

                float next = ((Vector)animator.spec.valueAt(playTime, initial, target, animator.velocity)).value;
                animator.velocity = (Vector)animator.spec.velocityAt(playTime, initial, target, animator.velocity);
                animator.lastFrameTime = frameTime;
                // The sink gets old minus new value, so a move from 10 to 7 sends 3, after
                // lastFrameTime and value are updated for the next frame.
                float delta = animator.value - next;
                animator.value = next;
                ((Transform)this.sink).transform(delta);
                return Unit.INSTANCE;
            }
        }
    }
}
