// Stand-in for the ripple indication of androidx.compose.material3 (ripple(bounded, radius, color)):
// a node factory that clickable elements take. It draws nothing.
package unnamed;

public final class InteractionSource implements IndicationNodeFactory {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public InteractionSource(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InteractionSource && ((InteractionSource) o).bounded == bounded
                && Float.compare(((InteractionSource) o).radius, radius) == 0 && ((InteractionSource) o).color == color;
    }

    @Override
    public int hashCode() {
        return (bounded ? 1 : 0) + 31 * Float.hashCode(radius) + 961 * Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "Ripple";
    }
}
