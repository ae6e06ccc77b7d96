// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography, fromToken) under the
// callers' spellings.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypeScales {
    public static final ProvidableCompositionLocal LOCAL_TYPE_SCALE = CompositionLocalKt.staticCompositionLocalOf(() -> TypeScale.DEFAULT);
    public static final ProvidableCompositionLocal LOCAL = LOCAL_TYPE_SCALE;
    public static final ProvidableCompositionLocal local = LOCAL_TYPE_SCALE;

    private TypeScales() {
    }

    /** The current typography's style for a typography token (an enum named after the style). */
    public static TextStyle resolve(Object token, Composer composer) {
        TypeScale scale = (TypeScale) composer.consume(LOCAL_TYPE_SCALE);
        return scale.byName(token instanceof Enum ? ((Enum<?>) token).name() : String.valueOf(token));
    }
}
