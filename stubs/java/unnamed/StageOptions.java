// Stand-in for the options a draw pipeline stage is applied with.
package unnamed;

public interface StageOptions {
}
