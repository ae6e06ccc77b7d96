// Stand-in for the source a timestamped reference points at (no members are read).
package unnamed;

public interface TrackedSource {
}
