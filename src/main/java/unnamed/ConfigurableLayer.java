/*
 * Holds the arguments for one showStatusBar call and, when invoked with a composer and an Integer,
 * forwards them all to TerminalComposablesKt.showStatusBar with flags derived from the stored
 * value, returning Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigurableLayer implements Function2 {

    public final TerminalSession owner;
    public final String title;
    public final boolean enabled;
    public final Float scale;
    public final boolean visible;
    public final Transform callback;
    public final ValueSupplier onStart;
    public final ValueSupplier onStop;
    public final ValueSupplier onCreate;
    public final ValueSupplier onResume;
    public final ValueSupplier onPause;
    public final ValueSupplier onDestroy;
    /**
     * Raw flag value; invoke never passes it directly, only after setting its lowest bit and
     * running it through AppUiHelpers.interleaveBits.
     */
    public final int flags;

    public ConfigurableLayer(
            TerminalSession owner,
            String title,
            boolean enabled,
            Float scale,
            boolean visible,
            Transform callback,
            ValueSupplier onStart,
            ValueSupplier onStop,
            ValueSupplier onCreate,
            ValueSupplier onResume,
            ValueSupplier onPause,
            ValueSupplier onDestroy,
            int flags) {
        this.owner = owner;
        this.title = title;
        this.enabled = enabled;
        this.scale = scale;
        this.visible = visible;
        this.callback = callback;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCreate = onCreate;
        this.onResume = onResume;
        this.onPause = onPause;
        this.onDestroy = onDestroy;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a TreeComposer and obj2 a non-null Integer, or the cast or the getClass null
        // check throws; the value of obj2 is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forcing the lowest bit on means stored flags of 0 and 1 both become interleaveBits(1).
        int changedFlags = AppUiHelpers.interleaveBits(this.flags | 1);
        // The fields are copied to locals in the order showStatusBar takes them, followed by the
        // composer and the derived flags.
        TerminalSession terminalSession = this.owner;
        String title = this.title;
        boolean enabled = this.enabled;
        Float scale = this.scale;
        boolean visible = this.visible;
        Transform callback = this.callback;
        ValueSupplier onStart = this.onStart;
        ValueSupplier onStop = this.onStop;
        ValueSupplier onCreate = this.onCreate;
        ValueSupplier onResume = this.onResume;
        ValueSupplier onPause = this.onPause;
        ValueSupplier onDestroy = this.onDestroy;
        TerminalComposablesKt.showStatusBar(terminalSession, title, enabled, scale, visible, callback, onStart, onStop, onCreate, onResume, onPause, onDestroy, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
