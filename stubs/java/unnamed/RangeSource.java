// Stand-in for the source a RangeState animates between two values with (an animatable range).
package unnamed;

public interface RangeSource {
}
