// Stand-in for androidx.compose.ui.graphics.AndroidPath: a graphics Path over android.graphics.Path.
package unnamed;

import android.graphics.Path;

public final class PathWrapper implements Transform2 {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public PathWrapper() {
        this(new Path());
    }

    @Override
    public String toString() {
        return "AndroidPath(" + path + ")";
    }
}
