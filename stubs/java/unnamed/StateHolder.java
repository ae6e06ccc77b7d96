// Stand-in for androidx.compose.runtime.State as the badge measure policy holds its alignment and
// offset states: the served State interface under the invented name.
package unnamed;

public interface StateHolder<T> extends androidx.compose.runtime.State<T> {
}
