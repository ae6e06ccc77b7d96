/*
 * Draws a vector path built from commands, filled and/or stroked, and optionally trimmed to the
 * fraction between trimStart and trimEnd shifted by trimOffset. Three flags steer draw:
 * needsRebuild regenerates sourcePath and re-trims, pathDirty only re-trims, and styleDirty
 * replaces the cached StrokeStyle. When untrimmed, trimmedPath is the same object as sourcePath,
 * so a second path and the lazy path measure exist only once trimming is used.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import kotlin.Lazy;

public final class TrimPathPainter extends PainterBase {

    public final PathWrapper sourcePath;
    public PathWrapper trimmedPath;
    public List commands;
    public Brush fill;
    public Brush stroke;
    public float fillAlpha;
    public float strokeAlpha;
    public float strokeWidth;
    public byte strokeCap;
    public byte strokeJoin;
    public float miterLimit;

    public float trimStart;
    public float trimEnd;
    public float trimOffset;

    public final Lazy pathMeasure;
    public boolean needsRebuild;
    public boolean pathDirty;
    public boolean styleDirty;
    public StrokeStyle strokeStyle;


    public TrimPathPainter() {
        this.fillAlpha = 1.0f;
        this.strokeAlpha = 1.0f;
        this.miterLimit = 4.0f;
        this.trimEnd = 1.0f;
        this.needsRebuild = true;
        this.styleDirty = true;
        this.sourcePath = CompareUtils.newPath();
        this.trimmedPath = this.sourcePath;
        this.pathMeasure = OffsetMath.lazy(LazyFactories.PATH_MEASURE);
        this.commands = DefaultValues.version;
    }

    @Override
    public final void draw(Painter painter) {
        // Rebuilding the source always re-trims too, because the trimmed path is cut from it.
        if (this.needsRebuild) {
            VectorIconUtils.buildPath(this.commands, this.sourcePath);
            this.rebuildTrimmedPath();
        } else if (this.pathDirty) {
            this.rebuildTrimmedPath();
        }
        this.needsRebuild = false;
        this.pathDirty = false;
        Brush fill = this.fill;
        if (fill != null) {
            Painter.drawPath(painter, this.trimmedPath, fill, this.fillAlpha, null, 56);
        }
        Brush stroke = this.stroke;
        if (stroke != null) {
            StrokeStyle strokeStyle = this.strokeStyle;
            // The stroke style is cached and rebuilt only after a style change, so repeated draws
            // reuse it.
            if (this.styleDirty || strokeStyle == null) {
                strokeStyle = new StrokeStyle(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, 16);
                this.strokeStyle = strokeStyle;
                this.styleDirty = false;
            }
            Painter.drawPath(painter, this.trimmedPath, stroke, this.strokeAlpha, strokeStyle, 48);
        }
    }

    public final void rebuildTrimmedPath() {
        float trimStart = this.trimStart;
        PathWrapper sourcePath = this.sourcePath;
        Path.FillType fillType;
        // The full range shares sourcePath instead of copying it.
        if (trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.trimmedPath = sourcePath;
            return;
        }
        PathWrapper trimmedPath = this.trimmedPath;
        // A separate trimmed path is rewound and reused, keeping EVEN_ODD and turning any other
        // fill type into WINDING. Otherwise a fresh path is allocated so the shared source is not
        // written into.
        if (trimmedPath != sourcePath) {
            fillType = trimmedPath.path.getFillType() == Path.FillType.EVEN_ODD ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
            this.trimmedPath.path.rewind();
            this.trimmedPath.path.setFillType(fillType);
        } else {
            this.trimmedPath = CompareUtils.newPath();
        }
        Lazy lazy = this.pathMeasure;
        ((MeasuredPath) lazy.getValue()).measure.setPath(sourcePath.path, false);
        float length = ((MeasuredPath) lazy.getValue()).measure.getLength();
        float trimStart2 = this.trimStart;
        float trimOffset = this.trimOffset;
        // The offset can wrap the range past the end. With trimStart 0.5, trimEnd 1.0, trimOffset
        // 0.25 and length 100, f is 75 and f2 is 25, so segments 75..100 and 0..25 are appended.
        float f = ((trimStart2 + trimOffset) % 1.0f) * length;
        float f2 = ((this.trimEnd + trimOffset) % 1.0f) * length;
        if (f > f2) {
            ((MeasuredPath) lazy.getValue()).segment(f, length, this.trimmedPath);
            ((MeasuredPath) lazy.getValue()).segment(0.0f, f2, this.trimmedPath);
        } else {
            ((MeasuredPath) lazy.getValue()).segment(f, f2, this.trimmedPath);
        }
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
