// Stand-in for a static facade of the first commit that bundles functions from several places:
// Updater.set (applyUpdate, update, set: write a node property when inserting or when the value
// changed), Offset/Size packing and math (x, y, minus, distance, pack, packSize, sizeOf), kotlin
// lazy (lazy, prepare), precondition failures (fail, check, throwIllegalState), and app helpers:
// headerLength (header length H of a session media packet: byte 3), isHostActive (a HostService
// is running), parsePairing (the pairing state of a native "pairing" event, read like
// pairing.json) and updateHostService (asks the running host service to stop sharing).
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.Composer;
import app.cylenor.android.host.HostService;
import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    public static void applyUpdate(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    public static float x(long packed) {
        return Offset.x(packed);
    }

    public static float y(long packed) {
        return Offset.y(packed);
    }

    public static long pack(float x, float y) {
        return Offset.pack(x, y);
    }

    public static long packSize(float width, float height) {
        return Offset.pack(width, height);
    }

    public static long sizeOf(float width, float height) {
        return Offset.pack(width, height);
    }

    public static long minus(long a, long b) {
        return Offset.pack(Offset.x(a) - Offset.x(b), Offset.y(a) - Offset.y(b));
    }

    public static float distance(long offset) {
        float x = Offset.x(offset);
        float y = Offset.y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy prepare(LazyThreadSafetyMode mode) {
        return LazyKt.lazy(mode, LinkedHashMap::new);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static int headerLength(byte[] packet) {
        return packet[3] & 0xFF;
    }

    public static boolean isHostActive() {
        return HostService.instance != null;
    }

    public static PairingRecord parsePairing(JSONObject state) {
        return PairingRecord.fromJson(state);
    }

    public static void updateHostService(Context context) {
        if (HostService.instance != null) {
            context.startService(new Intent(context, HostService.class).setAction("app.cylenor.android.STOP"));
        }
    }
}
