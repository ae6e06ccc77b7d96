/*
 * The stream-settings command of a remote session (kind 7): {"cmd":"config","sid","config"} with
 * the settings computeConfig derived for the current display and view.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Config command. */
public final class ConfigTransform implements Transform {
    public final TerminalConfig config;
    public final byte kind;

    public ConfigTransform(TerminalConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object sid) {
        try {
            return new JSONObject().put("cmd", "config").put("sid", ((Number) sid).intValue()).put("config", config.toJson());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
