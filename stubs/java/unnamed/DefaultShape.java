// Stand-in for androidx.compose.ui.graphics.RectangleShape: the plain rectangle shape.
package unnamed;

public class DefaultShape implements Shape {
    public static final DefaultShape RECTANGLE = new DefaultShape();

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
