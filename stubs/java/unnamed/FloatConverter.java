// Stand-in for androidx.compose.animation.core.Easing: maps a fraction of the duration to a fraction
// of the change.
package unnamed;

public interface FloatConverter {
    float convert(float fraction);
}
