// Stand-in for a copy of the platform Configuration kept in a composition state.
package unnamed;

import android.content.res.Configuration;

public final class ConfigSnapshot {
    public final Configuration configuration;

    public ConfigSnapshot(Configuration configuration) {
        this.configuration = new Configuration(configuration);
    }
}
