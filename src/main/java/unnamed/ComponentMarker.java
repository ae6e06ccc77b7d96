/*
 * Declares an interface that adds no members to Marker.
 */
package unnamed;

public interface ComponentMarker extends Marker {
}
