/*
 * Implements many small one-argument functions in one class, and the byte passed at construction
 * picks which one runs. The functions are key extractors, copy-with-change helpers, string checks,
 * JSON command builders, a random id source, a JSON literal formatter and a host file offer.
 * invoke casts its argument to the type the chosen case expects, so each variant must be paired
 * with matching input, or a ClassCastException results. Every throwable leaves invoke unwrapped
 * through sneakyThrow.
 */
package unnamed;

import app.cylenor.android.core.Native;
import app.cylenor.android.host.HostService;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;

public final class ValueMapper implements Function1 {
    // Selects which of the bundled one-argument functions this instance performs.
    public final byte variant;

    public ValueMapper(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    return ((RankedEntry) obj).firstKey;
                case 1:
                    return ((RankedEntry) obj).secondKey;
                case 2:
                    return ((RankedEntry) obj).thirdKey;
                case 3:
                    return ((FileEntry) obj).name();
                case 4:
                    return null;
                case 5:
                    return ((HostRecord) obj).code;
                case 6:
                    SliderItem sliderItem = (SliderItem) obj;
                    // Cases 6 and 7 pass identical arguments to copy except for the PressMode,
                    // HOLD versus TOGGLE.
                    return SliderItem.copy(sliderItem, 0, 0.0f, 0.0f, 0.0f, null, null, PressMode.HOLD, false, 191);
                case 7:
                    SliderItem sliderItem2 = (SliderItem) obj;
                    return SliderItem.copy(sliderItem2, 0, 0.0f, 0.0f, 0.0f, null, null, PressMode.TOGGLE, false, 191);
                case 8:
                    GameStick gameStick = (GameStick) obj;
                    return GameStick.copy(gameStick, 0, 0.0f, 0.0f, 0.0f, null, null, false, null, 223);
                case 9:
                    String str = (String) obj;
                    // Returns null for a non-blank string and an empty string for a blank one, and
                    // case 10 applies the same rule.
                    return !StringUtils.isBlank(str) ? null : "";
                case 10:
                    String str2 = (String) obj;
                    return !StringUtils.isBlank(str2) ? null : "";
                case 11:
                    String str3 = (String) obj;
                    // Trims first and then accepts up to eight characters: "  abcdefgh " trims to
                    // 8 and gives null, while a 9-character result gives an empty string.
                    return StringUtils.trim(str3).toString().length() <= 8 ? null : "";
                case 12:
                    Settings2 settings2 = (Settings2) obj;
                    return Settings2.copy(settings2, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, SetsKt.plus(settings2.tipsSeen, "game"), null, null, false, 0, false, false, 1065353215);
                case 13:
                    int intValue = ((Integer) obj).intValue();
                    // Cases 13 to 16 build a command object that carries the Integer argument as
                    // "sid". For example, case 16 with 7 gives cmd "audio", sid 7, enabled true.
                    JSONObject put = new JSONObject().put("cmd", "keyframe").put("sid", intValue);
                    return put;
                case 14:
                    int intValue2 = ((Integer) obj).intValue();
                    JSONObject put2 = new JSONObject().put("cmd", "audio").put("sid", intValue2);
                    JSONObject put3 = put2.put("enabled", false);
                    return put3;
                case 15:
                    int intValue3 = ((Integer) obj).intValue();
                    JSONObject put4 = new JSONObject().put("cmd", "audio").put("sid", intValue3);
                    JSONObject put5 = put4.put("enabled", false);
                    return put5;
                case 16:
                    int intValue4 = ((Integer) obj).intValue();
                    JSONObject put6 = new JSONObject().put("cmd", "audio").put("sid", intValue4);
                    JSONObject put7 = put6.put("enabled", true);
                    return put7;
                case 17:
                    // If nextInt(n) follows the java.util.Random contract of 0 to n-1, adding
                    // 65536 gives 65536 up to exactly Integer.MAX_VALUE with no overflow.
                    return Integer.valueOf(RandomHolder.provider.random().nextInt(2147418112) + 65536);
                case 18:
                    return Boolean.valueOf(obj == null);
                case 19:
                    JSONArray jSONArray = (JSONArray) obj;
                    HostService hostService = HostService.instance;
                    // A missing service and a zero handle are treated alike: the descriptors in
                    // the array are closed and false is returned without any native call.
                    long j = hostService != null ? hostService.hostHandle : 0L;
                    if (j == 0) {
                        ClipFiles.closeFds(jSONArray);
                        return Boolean.FALSE;
                    }
                    String jSONObject = new JSONObject().put("op", "offerFiles").put("files", jSONArray).toString();
                    // The return value of hostCall is not used. Success is read from
                    // HostCalls.lastCallOk immediately after the call.
                    HostCalls.call(j, jSONObject);
                    return Boolean.valueOf(HostCalls.lastCallOk());
                case 20:
                    ((TerminalWebView) obj).detach();
                    return Unit.INSTANCE;
                case 21:
                    ActionSinks.setKind((ActionSink) obj, 0);
                    return Unit.INSTANCE;
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    return Unit.INSTANCE;
                case 24:
                    // Formats the value as a JSON literal. null becomes null, Boolean, Integer and
                    // Long print as they are, and a JSONObject is serialized. Anything else,
                    // including a Double, is quoted, so 1.5 becomes "1.5" with the quotes.
                    String jSONObject2 = obj == null ? "null" : ((obj instanceof Boolean) || (obj instanceof Integer) || (obj instanceof Long)) ? obj.toString() : obj instanceof JSONObject ? ((JSONObject) obj).toString() : JSONObject.quote(obj.toString());
                    return jSONObject2;
                case 25:
                    return ((HostRecord) obj).code;
                case 26:
                    Settings2 settings22 = (Settings2) obj;
                    ReleaseChannel releaseChannel = settings22.updateChannel;
                    ReleaseChannel releaseChannel2 = ReleaseChannel.STABLE;
                    // Flips the channel: STABLE becomes PRERELEASE, and any other channel becomes
                    // STABLE.
                    return Settings2.copy(settings22, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, null, null, releaseChannel == releaseChannel2 ? ReleaseChannel.PRERELEASE : releaseChannel2, false, 0, false, false, 1040187391);
                case 27:
                    Settings2 settings23 = (Settings2) obj;
                    // Returns a copy with checkUpdates inverted.
                    return Settings2.copy(settings23, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, 0, null, false, 0, false, null, null, null, !settings23.checkUpdates, 0, false, false, 1006632959);
                case 28:
                    return (Integer) obj;
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // JSONObject.put declares a checked exception; pass it on unchecked
            throw sneakyThrow(th);
        }
    }

    /**
     * Because the cast to T is erased, the throwable is rethrown unchanged and the caller needs no
     * throws clause. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(th)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
