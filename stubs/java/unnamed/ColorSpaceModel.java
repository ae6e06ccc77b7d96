// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace: a colour space with its name and
// id (the named spaces are in ColorSpaceDefs).
package unnamed;

public class ColorSpaceModel {
    public final String name;
    public final int id;

    public ColorSpaceModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
