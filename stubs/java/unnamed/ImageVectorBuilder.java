// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder: collects the paths of a
// vector icon (each with its path nodes and fill) and builds the ImageVector.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    private final ArrayList<PathEntry> paths = new ArrayList<>();

    /** Bits 32 and 64 of mask default the tint colour (unspecified) and blend mode (SrcIn). */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? 16L : tintColor;
        this.tintBlendMode = (mask & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /** addPath with its defaults: the path nodes filled with the brush. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List pathNodes, Brush fill) {
        builder.paths.add(new PathEntry(pathNodes, fill));
        return builder;
    }

    public VectorImage build() {
        return new VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                Collections.unmodifiableList(new ArrayList<>(paths)), tintColor, tintBlendMode, autoMirror);
    }

    /** Stand-in for androidx.compose.ui.graphics.vector.VectorPath: one path of an icon. */
    public static final class PathEntry {
        public final List nodes;
        public final Brush fill;

        public PathEntry(List nodes, Brush fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }
}
