// Stand-in for androidx.compose.ui.graphics.colorspace.Connector: maps packed colour values from a
// source colour space to a destination one with a rendering intent.
package unnamed;

public abstract class AbstractLongMapping {
    public final ColorSpaceModel source;
    public final ColorSpaceModel destination;
    public final int renderIntent;

    public AbstractLongMapping(ColorSpaceModel source, ColorSpaceModel destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long map(long value);
}
