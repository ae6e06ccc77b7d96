// Stand-in for one invented name that the first commit gives three small holders, told apart by
// kind: 17 the session's orientation choice (preferred follows the remote display's shape, landscape
// when it is at least as wide as high; fallback keeps the previous choice), 12 a notification's
// big-text style (bigText), 22 the lower and upper inset bounds of an insets animation.
package unnamed;

public final class ModifierChain {
    public final byte kind;
    public final boolean flag;
    public Object preferred;
    public Object fallback;
    public CharSequence bigText;
    public final Insets lower;
    public final Insets upper;

    public ModifierChain(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.lower = null;
        this.upper = null;
    }

    public ModifierChain(Insets lower, Insets upper, byte kind) {
        this.kind = kind;
        this.flag = false;
        this.lower = lower;
        this.upper = upper;
    }

    public void setDisplaySize(int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        if (preferred != null) {
            fallback = preferred;
        }
        preferred = width >= height;
    }
}
