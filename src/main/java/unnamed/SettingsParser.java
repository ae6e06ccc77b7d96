/*
 * Reads settings.json (Settings2.toJson) back into Settings2. A missing key or a value of the
 * wrong type takes the default of a fresh install: relay relay.example:4433 with fallback
 * relay.example:443, certificate check "webpki", preset "balanced", sound, navigation keys,
 * auto-rotate and local cursor on, wheel and touch-scroll speed 100, terminal font 13, the stable
 * update channel with automatic checks.
 */
package unnamed;

import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/** settings.json reader. */
public final class SettingsParser {
    private SettingsParser() {
    }

    public static Settings2 parse(JSONObject json) {
        LinkedHashSet<String> tipsSeen = new LinkedHashSet<>();
        JSONArray tips = json.optJSONArray("tipsSeen");
        if (tips != null) {
            for (int i = 0; i < tips.length(); i++) {
                String tip = tips.optString(i);
                if (!tip.isEmpty()) {
                    tipsSeen.add(tip);
                }
            }
        }
        return new Settings2(text(json, "server", "relay.example:4433"), text(json, "serverFallback", "relay.example:443"), text(json, "fingerprint", "webpki"), text(json, "trustedServer", ""), text(json, "trustedFp", ""), text(json, "deviceName", ""), text(json, "preset", "balanced"), TouchMode.fromKey(json.optString("touchMode")), json.optBoolean("audio", true), json.optBoolean("avSync", false), text(json, "codec", ""), ScaleMode.fromKey(json.optString("tvScale")), json.optBoolean("navKeys", true), json.optBoolean("showStats", false), json.optBoolean("autoRotate", true), json.optBoolean("doubleTapKeyboard", false), json.optBoolean("localCursor", true), json.optBoolean("reverseWheel", false), json.optInt("wheelSpeed", 100), WheelMode.fromKey(json.optString("wheelMode")), json.optBoolean("smoothWheel", false), json.optInt("touchScrollSpeed", 100), json.optBoolean("touchScrollFling", false), tipsSeen, text(json, "identity", ""), ReleaseChannel.fromKey(json.optString("updateChannel")), json.optBoolean("checkUpdates", true), json.optInt("terminalFont", 13), json.optBoolean("preferTerminal", false), json.optBoolean("preferViewOnly", false));
    }

    private static String text(JSONObject json, String key, String fallback) {
        Object value = json.opt(key);
        return value instanceof String ? (String) value : fallback;
    }
}
