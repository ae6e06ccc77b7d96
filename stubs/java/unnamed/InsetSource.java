// Stand-in for androidx.compose.foundation.layout.WindowInsets (AndroidWindowInsets): one kind of
// window inset (status bars, navigation bars, display cutout, IME...) with its current size in px
// and whether it is visible. The stand-in device has no system bars or keyboard, so all are zero.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class InsetSource {
    public final String name;
    public final MutableState visible;
    public final MutableState insets;

    public InsetSource(String name) {
        this.name = name;
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.insets = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The current insets in px (left, top, right, bottom). */
    public Insets currentInsets() {
        return (Insets) insets.getValue();
    }

    @Override
    public String toString() {
        return name;
    }
}
