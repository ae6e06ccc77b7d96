// Stand-in for androidx.activity.compose's ActivityResultLauncherHolder: the launcher a composition registered, replaced when its key changes.
package unnamed;

import android.content.Intent;

public final class LauncherHolder {
    public ResultLauncher launcher;

    public void launch(Intent input) {
        ResultLauncher current = launcher;
        if (current == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        current.launch(input);
    }
}
