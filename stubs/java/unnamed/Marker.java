// Stand-in for a member-less marker interface (the super-interface of ComponentMarker and NoOpMarker).
package unnamed;

public interface Marker {
}
