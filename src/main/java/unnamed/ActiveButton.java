/*
 * A finger on an on-screen button: the button, where the finger went down, where it was last
 * (for mouse-look drags), whether it has left the touch slop, and the pending wheel-repeat task
 * while the button sends wheel notches.
 */
package unnamed;

/** Touch state of an on-screen button. */
public final class ActiveButton {
    public final SliderItem item;
    public final SliderItem button;
    public final float startX;
    public final float startY;
    public float lastX;
    public float lastY;
    public boolean moved;
    public Object holdTask;

    public ActiveButton(SliderItem button, float startX, float startY) {
        this.item = button;
        this.button = button;
        this.startX = startX;
        this.startY = startY;
        this.lastX = startX;
        this.lastY = startY;
    }
}
