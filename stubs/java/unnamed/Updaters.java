// Stand-in for a mixed static facade; its compose-runtime member is androidx.compose.runtime.Updater.set.
// Its app member delegates to TerminalSingletons.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {
    }

    public static void set(Composer composer, Function2 block, Object value) {
        Updater.set(composer, block, value);
    }

    // ---- app: see TerminalSingletons.terminalIcon (the terminal icon of the status bar) ----

    public static VectorImage terminalIcon() {
        return TerminalSingletons.terminalIcon();
    }
}
