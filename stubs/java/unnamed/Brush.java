// Stand-in for androidx.compose.ui.graphics.Brush: what fills or strokes a shape. A shader brush
// answers its shader for a size; a solid colour has none.
package unnamed;

import android.graphics.Shader;

public abstract class Brush {
    public Shader createShader(long size) {
        return null;
    }
}
