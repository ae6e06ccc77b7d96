// Stand-in for the ripple alpha provider (androidx.compose.material.ripple.RippleAlpha producer) of the ripple node.
package unnamed;

public interface AlphaSource {
}
