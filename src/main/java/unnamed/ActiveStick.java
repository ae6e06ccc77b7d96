/*
 * A finger on an on-screen stick: where the stick's centre is for this touch (startX/startY, the
 * touch point for a floating stick), where the finger is now (x/y), which of the four direction
 * keys (up, left, down, right, the order of GameStick.keys) it holds, whether the sprint key is
 * held and whether the finger is past the dead zone (active). PointerRouter.moveStick keeps it up
 * to date; PlayfieldView draws the knob from it.
 */
package unnamed;

/** Touch state of an on-screen stick. */
public final class ActiveStick {
    public final GameStick item;
    public final GameStick stick;
    public final float startX;
    public final float startY;
    public float x;
    public float y;
    public final boolean[] pressed = new boolean[4];
    public boolean sprinting;
    public boolean active;

    public ActiveStick(GameStick stick, float startX, float startY) {
        this.item = stick;
        this.stick = stick;
        this.startX = startX;
        this.startY = startY;
        this.x = startX;
        this.y = startY;
    }
}
