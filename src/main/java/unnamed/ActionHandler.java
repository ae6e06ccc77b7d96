/*
 * Packs many single-argument callbacks into one class. The variant byte selects the behaviour, and
 * target holds the object that behaviour reads or updates, cast to whatever type that case
 * expects. The BiAction constructor fixes variant 13, while the two-argument constructor takes any
 * pairing, so a mismatch shows up as a ClassCastException. Most cases update target or the
 * argument and return Unit. The scroll and drag cases return how much of the delta was applied.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class ActionHandler extends Lambda implements Function1 {
    public final byte variant;
    public final Object target;

    public ActionHandler(Function2 biAction) {
        super(1);
        this.variant = 13;
        this.target = biAction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                ScrollPositionState scrollTracker = (ScrollPositionState) this.target;
                MutableIntState position = scrollTracker.position;
                // Adds the delta and the carried fraction to the position, clamps the sum to
                // 0..maxPosition, and applies only the rounded whole part.
                float g = position.getIntValue() + floatValue + scrollTracker.remainder;
                float w = RangesKt.coerceIn(g, 0.0f, scrollTracker.maxPosition.getIntValue());
                boolean z = g == w;
                float g2 = w - position.getIntValue();
                int round = Math.round(g2);
                position.setIntValue(position.getIntValue() + round);
                // keep the fractional part for the next call
                scrollTracker.remainder = g2 - round;
                // If clamping changed nothing, the whole delta counts as consumed; otherwise only
                // the distance moved is returned. For example, position 95, max 100 and delta 10
                // give 105, clamped to 100, so 5 is returned.
                return !z ? Float.valueOf(g2) : Float.valueOf(floatValue);
            case 1:
                ((NodeCallbackOwner) this.target).callbackState.node = (CoordinateNode) obj;
                return Unit.INSTANCE;
            case 2:
                long j = ((Offset) obj).packed;
                PointMapper pointMapper = (PointMapper) this.target;
                long b = pointMapper.map(pointMapper.fromSpace, j, pointMapper.toSpace);
                return new Offset(b);
            case 3:
                long j2 = ((Offset) obj).packed;
                ((PointerCallback) this.target).fire();
                return Unit.INSTANCE;
            case 4:
                ActionSinks.setKind((ActionSink) obj, ((Role) this.target).value);
                return Unit.INSTANCE;
            // Appends the target's current value as a Float and always reports true.
            case 5:
                ((List) obj).add((Float) ((State) this.target).getValue());
                return Boolean.TRUE;
            case 6:
                ((CompletionListener) this.target).onDone();
                return Unit.INSTANCE;
            case 7:
                LayoutProperties layoutProperties = (LayoutProperties) obj;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) this.target;
                // Elevation is three times the delegate's density, and clipping is always turned
                // on.
                layoutProperties.setShadowElevation(layoutProperties.delegate.density() * 3.0f);
                layoutProperties.setShape(shadowGraphicsLayerElement.a);
                layoutProperties.setClip(true);
                layoutProperties.setTransformOrigin(shadowGraphicsLayerElement.b);
                layoutProperties.setSize(shadowGraphicsLayerElement.c);
                return Unit.INSTANCE;
            case 8:
                ((Number) obj).floatValue();
                // Returns dpToPx(56) whatever float is passed in.
                return Float.valueOf(((PixelDensity) this.target).dpToPx(56.0f));
            case 9:
                LayoutProperties layoutProperties2 = (LayoutProperties) obj;
                LayerSpec layerSpec = (LayerSpec) this.target;
                layoutProperties2.setTranslationX(layerSpec.translationX);
                layoutProperties2.setTranslationY(layerSpec.translationY);
                layoutProperties2.setScaleX(layerSpec.scaleX);
                layoutProperties2.setShadowElevation(layerSpec.shadowElevation);
                float f = layerSpec.rotationX;
                // rotationX and rotationZ are written directly rather than through setters, so
                // their change flag bits are set by hand, and only when the value actually
                // differs.
                if (layoutProperties2.rotationX != f) {
                    layoutProperties2.changedFlags |= 1024;
                    layoutProperties2.rotationX = f;
                }
                float f2 = layerSpec.rotationZ;
                if (layoutProperties2.rotationZ != f2) {
                    layoutProperties2.changedFlags |= 2048;
                    layoutProperties2.rotationZ = f2;
                }
                layoutProperties2.setAmbientShadowColor(layerSpec.ambientShadowColor);
                layoutProperties2.setShape(layerSpec.shape);
                layoutProperties2.setClip(layerSpec.clip);
                layoutProperties2.setTransformOrigin(layerSpec.transformOrigin);
                layoutProperties2.setSize(layerSpec.size);
                return Unit.INSTANCE;
            case 10:
                ActionSink actionSink = (ActionSink) obj;
                actionSink.set(PropertyKeys.stateKey, new EmptyState());
                actionSink.set(ActionKeys.mainAction, new ActionEntry(null, new TargetAction((ActionTarget) this.target, (byte) 0)));
                return Unit.INSTANCE;
            case 11:
                // Values that are a TrackedValue are marked with state 4 before the target
                // receives them; any other value is passed on as it is.
                if (obj instanceof TrackedValue) {
                    ((TrackedValue) obj).markState(4);
                }
                ((ValueSink) this.target).accept(obj);
                return Unit.INSTANCE;
            case 12:
                ReadObserver readObserver = (ReadObserver) this.target;
                // The scope, its token and its read table are read and updated as one step under
                // readObserver.lock. A null current scope fails at requireNonNull.
                synchronized (readObserver.lock) {
                    ScopeReads scopeReads = readObserver.currentScopes;
                    Object scope = scopeReads.scope;
                    Objects.requireNonNull(scope);
                    int token = scopeReads.token;
                    MutableObjectIntMap readCounts = scopeReads.reads;
                    // create the per-scope read table on first use
                    if (readCounts == null) {
                        readCounts = new MutableObjectIntMap();
                        scopeReads.reads = readCounts;
                        scopeReads.readsByScope.put(scope, readCounts);
                    }
                    scopeReads.recordRead(obj, token, scope, readCounts);
                }
                return Unit.INSTANCE;
            case 13:
                // Passes the current animated value, and the velocity taken from a SingleVector,
                // to the BiAction given to the one-argument constructor.
                AnimationProgress animationProgress = (AnimationProgress) obj;
                ((Function2) this.target).invoke(animationProgress.valueState.getValue(), ((Vector) animationProgress.velocity).value);
                return Unit.INSTANCE;
            case 14:
                PointerAwaiter pendingWait = (PointerAwaiter) this.target;
                CancellableContinuation waiter = pendingWait.continuation;
                // Cancels any pending waiter with the argument as the cause, then clears the
                // reference, so a repeated call does nothing.
                if (waiter != null) {
                    waiter.cancel((Throwable) obj);
                }
                pendingWait.continuation = null;
                return Unit.INSTANCE;
            case 15:
                float[] fArr = ((MatrixValue) obj).values;
                CoordinateNode coordinateNode = (CoordinateNode) this.target;
                // Only an attached node passes the matrix to its root layout node's transformFrom;
                // for a detached node the matrix is left as it is.
                if (coordinateNode.isAttached()) {
                    VectorIconUtils.findRootLayoutNode(coordinateNode).transformFrom(coordinateNode, fArr);
                }
                return Unit.INSTANCE;
            case 16:
                ((LayoutProperties) obj).setScaleX(((Number) ((ScaleAnimation) this.target).scaleState.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                float floatValue2 = ((Number) obj).floatValue();
                DragAnchorState dragAnchorState = (DragAnchorState) this.target;
                // Example: position 30, limit 50 and delta 40 give 70, so delta is capped to 20. A
                // delta of -50 gives -20, so delta becomes -30.
                float g3 = dragAnchorState.offset.getFloatValue() + floatValue2;
                MutableFloatState dragOffset = dragAnchorState.maximum;
                // limit the delta so the position stays within 0..dragOffset
                float delta = g3 > dragOffset.getFloatValue() ? dragOffset.getFloatValue() - dragAnchorState.offset.getFloatValue() : g3 < 0.0f ? -dragAnchorState.offset.getFloatValue() : floatValue2;
                float g4 = delta + dragAnchorState.offset.getFloatValue();
                dragAnchorState.offset.setFloatValue(g4);
                return Float.valueOf(delta);
        }
    }

    public ActionHandler(Object obj, byte b) {
        super(1);
        this.variant = b;
        this.target = obj;
    }
}
