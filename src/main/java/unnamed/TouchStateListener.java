/*
 * Where the wheel steps of a touch-to-wheel scroll go (kind 3): the session view.
 */
package unnamed;

/** Target of touch-to-wheel scrolling. */
public final class TouchStateListener {
    public final Object view;
    public final byte kind;

    public TouchStateListener(Object view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
