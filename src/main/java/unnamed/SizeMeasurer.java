/*
 * Declares minimum and maximum width and height queries; the width queries take a Density and the
 * height queries also take a LayoutSide.
 */
package unnamed;

public interface SizeMeasurer {
    int minWidth(Density scope);
    int maxWidth(Density scope);
    int minHeight(Density scope, LayoutDirection side);
    int maxHeight(Density scope, LayoutDirection side);
}
