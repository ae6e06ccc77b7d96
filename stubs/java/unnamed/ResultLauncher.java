// Stand-in for androidx.activity.result.ActivityResultLauncher: starts an activity for a result registered under key.
package unnamed;

import android.content.Intent;

public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;

    public ResultLauncher(ResultRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    public void launch(Intent input) {
        registry.launch(key, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
