// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: a named vector icon with its
// default size, viewport, root content (the path entries its builder collected), tint and mirroring.
package unnamed;

import java.util.List;

public final class VectorImage {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, List root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
