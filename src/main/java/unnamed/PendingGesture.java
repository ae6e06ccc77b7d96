/*
 * A two-finger pinch in the touch editor: the control being resized (pointerId holds its item
 * id), its size and the finger distance when the pinch began, and the layout before it, so the
 * pinch can be committed as one undo step.
 */
package unnamed;

/** Pinch on a control in the touch editor. */
public final class PendingGesture {
    public final int pointerId;
    public final float startScale;
    public final float startSpan;
    public final GameEntry startGame;

    public PendingGesture(int pointerId, float startScale, float startSpan, GameEntry startGame) {
        this.pointerId = pointerId;
        this.startScale = startScale;
        this.startSpan = startSpan;
        this.startGame = startGame;
    }
}
