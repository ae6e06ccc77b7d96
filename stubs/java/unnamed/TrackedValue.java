// Stand-in for a value that is told it was handed on (markState with the new state code).
package unnamed;

public interface TrackedValue {
    void markState(int state);
}
