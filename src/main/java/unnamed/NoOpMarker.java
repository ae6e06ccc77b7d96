/*
 * Implements Marker while declaring no members or behavior of its own.
 */
package unnamed;

public final class NoOpMarker implements Marker {}
