package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The device-name field of the host card: a one-line outlined text field showing name, changed
 * through onNameChange and marked as an error while the shown error belongs to this text. The
 * name is saved by onSubmit (and before any start or level change); the field stays editable while
 * sharing (unlinked false), since a running host is restarted under the new name.
 */
public final class ConnectionEditor {
    private ConnectionEditor() {
    }

    public static void content(String name, Transform onNameChange, Transform onSubmit, Step modifier, boolean unlinked,
                               boolean errorMatchesName, ColorSet colors, Composer composer, int changed) {
        composer.startReplaceGroup(1318471932);
        Fields.outlined(name, (Function1) onNameChange, modifier, true, null, null, null, null, errorMatchesName, null, null,
                onSubmit, true, 1, 1, null, null, composer, changed & 0x7e, 0, 0);
        composer.endReplaceGroup();
    }
}
