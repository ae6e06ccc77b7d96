// Stand-in for androidx.compose.animation.core.Animations: one float animation spec per dimension of
// a vectorized animation.
package unnamed;

public interface ConverterList {
    FloatSpec get(int index);
}
