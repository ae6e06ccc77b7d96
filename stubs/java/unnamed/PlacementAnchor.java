// Stand-in for the anchor point of anchored items in the scaffold-like layout of ItemLayout (x in px).
package unnamed;

public final class PlacementAnchor {
    public final int x;

    public PlacementAnchor(int x) {
        this.x = x;
    }
}
