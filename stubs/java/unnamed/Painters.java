// Stand-in for the remembered painter a drag handle draws (a painter created once per call site
// and kept in the composition).
package unnamed;

import androidx.compose.runtime.Composer;

public final class Painters {
    private Painters() {
    }

    public static Transform2 remember(Composer composer) {
        Object painter = composer.rememberedValue();
        if (painter == Composer.Companion.getEmpty()) {
            painter = new RememberedPainter();
            composer.updateRememberedValue(painter);
        }
        return (Transform2) painter;
    }

    public static final class RememberedPainter implements Transform2 {
        @Override
        public String toString() {
            return "Painter";
        }
    }
}
