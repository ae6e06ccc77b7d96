// Stand-in for the member-less marker object held in LayoutStrategy.EMPTY_STATE_MARKER.
package unnamed;

public final class EmptyStateMarker {
}
