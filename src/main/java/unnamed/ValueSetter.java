/*
 * A boolean setting or switch of a remote session, chosen by kind:
 * 10 - settings change: avSync (the A/V sync clock) set to value (a Settings2 -> Settings2 block
 *      for CylenorApp.applySettings);
 * 11 - command {"cmd":"capture","sid","enabled"}: start or stop the host's capture extension;
 * 12 - command {"cmd":"privacy","sid","enabled"}: the host's privacy screen on or off.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Setting or switch command. */
public final class ValueSetter implements Transform {
    /** Settings2.copy mask that keeps every field but avSync. */
    private static final int KEEP_ALL_BUT_AV_SYNC = 0x3FFFFFFF & ~512;

    public final byte kind;
    public final boolean value;

    public ValueSetter(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object transform(Object arg) {
        try {
            switch (kind) {
                case 10:
                    return Settings2.copy((Settings2) arg, null, null, null, null, null, null, null, false, value, null, null,
                            false, false, false, false, false, false, 0, null, false, 0, false, null, null, null, false, 0,
                            false, false, KEEP_ALL_BUT_AV_SYNC);
                case 11:
                    return new JSONObject().put("cmd", "capture").put("sid", ((Number) arg).intValue()).put("enabled", value);
                case 12:
                    return new JSONObject().put("cmd", "privacy").put("sid", ((Number) arg).intValue()).put("enabled", value);
                default:
                    throw new IllegalArgumentException("unknown setter " + kind);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
