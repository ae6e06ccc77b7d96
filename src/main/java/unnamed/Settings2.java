/*
 * Holds one immutable snapshot of the app's connection, input, display, update and terminal
 * preferences as public final fields that the constructor sets once. To change a setting, build a
 * new instance with copy, which takes the old snapshot, a full set of new values and a bit mask
 * that picks which fields keep their old value. toJson writes every field under a key equal to its
 * field name; toTrustedJson and validTrustedFp expose the pinned server and fingerprint pair.
 * equals, hashCode and toString all cover the same thirty fields in declaration order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** App settings. */
public final class Settings2 {
    /**
     * Compared with trustedServer, after trimming both, to decide whether the pinned fingerprint
     * still applies.
     */
    public final String server;
    /**
     * No mask bit in copy selects this field, so only the constructor can give it a new value.
     */
    public final String serverFallback;
    public final String fingerprint;
    /**
     * trustedServer and trustedFp form a pin pair: toTrustedJson writes them together, and
     * validTrustedFp returns trustedFp only while trustedServer still matches server.
     */
    public final String trustedServer;
    public final String trustedFp;
    public final String deviceName;
    public final String preset;
    /**
     * Enum fields such as touchMode, tvScale, wheelMode and updateChannel are serialized through
     * their key field and compared by identity in equals.
     */
    public final TouchMode touchMode;
    public final boolean audio;
    public final boolean avSync;
    public final String codec;
    public final ScaleMode tvScale;
    public final boolean navKeys;
    public final boolean showStats;
    public final boolean autoRotate;
    public final boolean doubleTapKeyboard;
    public final boolean localCursor;
    public final boolean reverseWheel;
    /**
     * Int settings such as wheelSpeed, touchScrollSpeed and terminalFont are stored and serialized
     * exactly as given; this class makes no range check.
     */
    public final int wheelSpeed;
    public final WheelMode wheelMode;
    public final boolean smoothWheel;
    public final int touchScrollSpeed;
    public final boolean touchScrollFling;
    /**
     * Raw set of seen tips; copy takes a LinkedHashSet for it, and toJson turns its elements into
     * a JSON array via Strings.toList.
     */
    public final Set tipsSeen;
    public final String identity;
    public final ReleaseChannel updateChannel;
    public final boolean checkUpdates;
    public final int terminalFont;
    public final boolean preferTerminal;
    public final boolean preferViewOnly;

    /**
     * Stores every argument as given, with no null checks, defaults or copying, so the caller's
     * tipsSeen set is the same object this instance holds.
     */
    public Settings2(String server, String serverFallback, String fingerprint, String trustedServer, String trustedFp, String deviceName, String preset, TouchMode touchMode, boolean audio, boolean avSync, String codec, ScaleMode tvScale, boolean navKeys, boolean showStats, boolean autoRotate, boolean doubleTapKeyboard, boolean localCursor, boolean reverseWheel, int wheelSpeed, WheelMode wheelMode, boolean smoothWheel, int touchScrollSpeed, boolean touchScrollFling, Set tipsSeen, String identity, ReleaseChannel updateChannel, boolean checkUpdates, int terminalFont, boolean preferTerminal, boolean preferViewOnly) {
        this.server = server;
        this.serverFallback = serverFallback;
        this.fingerprint = fingerprint;
        this.trustedServer = trustedServer;
        this.trustedFp = trustedFp;
        this.deviceName = deviceName;
        this.preset = preset;
        this.touchMode = touchMode;
        this.audio = audio;
        this.avSync = avSync;
        this.codec = codec;
        this.tvScale = tvScale;
        this.navKeys = navKeys;
        this.showStats = showStats;
        this.autoRotate = autoRotate;
        this.doubleTapKeyboard = doubleTapKeyboard;
        this.localCursor = localCursor;
        this.reverseWheel = reverseWheel;
        this.wheelSpeed = wheelSpeed;
        this.wheelMode = wheelMode;
        this.smoothWheel = smoothWheel;
        this.touchScrollSpeed = touchScrollSpeed;
        this.touchScrollFling = touchScrollFling;
        this.tipsSeen = tipsSeen;
        this.identity = identity;
        this.updateChannel = updateChannel;
        this.checkUpdates = checkUpdates;
        this.terminalFont = terminalFont;
        this.preferTerminal = preferTerminal;
        this.preferViewOnly = preferViewOnly;
    }

    /** Copies the settings; each bit of [mask] that is set keeps the original value. serverFallback is always kept. */
    public static Settings2 copy(Settings2 settings, String server, String fingerprint, String trustedServer, String trustedFp, String deviceName, String preset, TouchMode touchMode, boolean audio, boolean avSync, String codec, ScaleMode tvScale, boolean navKeys, boolean showStats, boolean autoRotate, boolean doubleTapKeyboard, boolean localCursor, boolean reverseWheel, int wheelSpeed, WheelMode wheelMode, boolean smoothWheel, int touchScrollSpeed, boolean touchScrollFling, Set tipsSeen, String identity, ReleaseChannel updateChannel, boolean checkUpdates, int terminalFont, boolean preferTerminal, boolean preferViewOnly, int mask) {
        // Each field has its own power of two in declaration order, starting at 1 for server; the
        // value 2, where serverFallback would fall, is never tested. Example: mask 5 (1 | 4) keeps
        // server and fingerprint from settings and takes every other field from the arguments, and
        // mask 0 takes all arguments.
        return new Settings2((mask & 1) != 0 ? settings.server : server, settings.serverFallback, (mask & 4) != 0 ? settings.fingerprint : fingerprint, (mask & 8) != 0 ? settings.trustedServer : trustedServer, (mask & 16) != 0 ? settings.trustedFp : trustedFp, (mask & 32) != 0 ? settings.deviceName : deviceName, (mask & 64) != 0 ? settings.preset : preset, (mask & 128) != 0 ? settings.touchMode : touchMode, (mask & 256) != 0 ? settings.audio : audio, (mask & 512) != 0 ? settings.avSync : avSync, (mask & 1024) != 0 ? settings.codec : codec, (mask & 2048) != 0 ? settings.tvScale : tvScale, (mask & 4096) != 0 ? settings.navKeys : navKeys, (mask & 8192) != 0 ? settings.showStats : showStats, (mask & 16384) != 0 ? settings.autoRotate : autoRotate, (32768 & mask) != 0 ? settings.doubleTapKeyboard : doubleTapKeyboard, (65536 & mask) != 0 ? settings.localCursor : localCursor, (131072 & mask) != 0 ? settings.reverseWheel : reverseWheel, (262144 & mask) != 0 ? settings.wheelSpeed : wheelSpeed, (524288 & mask) != 0 ? settings.wheelMode : wheelMode, (1048576 & mask) != 0 ? settings.smoothWheel : smoothWheel, (2097152 & mask) != 0 ? settings.touchScrollSpeed : touchScrollSpeed, (mask & 4194304) != 0 ? settings.touchScrollFling : touchScrollFling, (8388608 & mask) != 0 ? settings.tipsSeen : tipsSeen, (mask & 16777216) != 0 ? settings.identity : identity, (mask & 33554432) != 0 ? settings.updateChannel : updateChannel, (mask & 67108864) != 0 ? settings.checkUpdates : checkUpdates, (mask & 134217728) != 0 ? settings.terminalFont : terminalFont, (mask & 268435456) != 0 ? settings.preferTerminal : preferTerminal, (mask & 536870912) != 0 ? settings.preferViewOnly : preferViewOnly);
    }

    /** The pinned fingerprint, only if it is non-blank and [trustedServer] equals [server] after trimming;
     *  otherwise null. */
    public final String validTrustedFp() {
        String str = this.trustedFp;
        // The blank check runs first, so a missing pin returns null without comparing servers;
        // trimming both sides makes " host" and "host" count as the same server.
        if (StringUtils.isBlank(str) || !CompareUtils.areEqual(StringUtils.trim(this.trustedServer).toString(), StringUtils.trim(this.server).toString())) {
            return null;
        }
        return str;
    }

    public final JSONObject toJson() {
        try {
            // Enums are written as their key field and tipsSeen becomes a JSONArray. put can throw
            // the checked JSONException, which the catch rethrows unchecked through sneakyThrow,
            // so the method needs no throws clause.
            JSONObject jSONObjectPut = new JSONObject().put("server", this.server).put("serverFallback", this.serverFallback).put("fingerprint", this.fingerprint).put("trustedServer", this.trustedServer).put("trustedFp", this.trustedFp).put("deviceName", this.deviceName).put("preset", this.preset).put("touchMode", this.touchMode.key).put("audio", this.audio).put("avSync", this.avSync).put("codec", this.codec).put("tvScale", this.tvScale.key).put("navKeys", this.navKeys).put("showStats", this.showStats).put("autoRotate", this.autoRotate).put("doubleTapKeyboard", this.doubleTapKeyboard).put("localCursor", this.localCursor).put("reverseWheel", this.reverseWheel).put("wheelSpeed", this.wheelSpeed).put("wheelMode", this.wheelMode.key).put("smoothWheel", this.smoothWheel).put("touchScrollSpeed", this.touchScrollSpeed).put("touchScrollFling", this.touchScrollFling).put("tipsSeen", new JSONArray(Strings.toList((Iterable) this.tipsSeen))).put("identity", this.identity).put("updateChannel", this.updateChannel.key).put("checkUpdates", this.checkUpdates).put("terminalFont", this.terminalFont).put("preferTerminal", this.preferTerminal).put("preferViewOnly", this.preferViewOnly);
            // Calling getClass on a null reference would throw NullPointerException, so this line
            // acts as a non-null assertion; its result is unused.
            jSONObjectPut.getClass();
            return jSONObjectPut;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler treat
            // this branch as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    public final Object toTrustedJson() throws JSONException {
        String str = this.trustedFp;
        // Unlike validTrustedFp, this does not compare trustedServer with server. Any non-blank
        // trustedFp yields an object with server set to trustedServer and fp set to trustedFp. A
        // blank one yields JSONObject.NULL, so the caller gets a JSON null rather than a Java
        // null; JSONException is declared, not hidden.
        Object objPut = StringUtils.isBlank(str) ? JSONObject.NULL : new JSONObject().put("server", this.trustedServer).put("fp", str);
        objPut.getClass();
        return objPut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings2)) {
            return false;
        }
        // Fields are checked in declaration order and the first difference returns false. Strings
        // and tipsSeen go through CompareUtils.areEqual, enums compare by identity, and primitives
        // use !=.
        Settings2 settings = (Settings2) other;
        if (!CompareUtils.areEqual(this.server, settings.server)) {
            return false;
        }
        if (!CompareUtils.areEqual(this.serverFallback, settings.serverFallback)) {
            return false;
        }
        if (!CompareUtils.areEqual(this.fingerprint, settings.fingerprint)) {
            return false;
        }
        if (!CompareUtils.areEqual(this.trustedServer, settings.trustedServer)) {
            return false;
        }
        if (!CompareUtils.areEqual(this.trustedFp, settings.trustedFp)) {
            return false;
        }
        if (!CompareUtils.areEqual(this.deviceName, settings.deviceName)) {
            return false;
        }
        if (!CompareUtils.areEqual(this.preset, settings.preset)) {
            return false;
        }
        if (this.touchMode != settings.touchMode) {
            return false;
        }
        if (this.audio != settings.audio) {
            return false;
        }
        if (this.avSync != settings.avSync) {
            return false;
        }
        if (!CompareUtils.areEqual(this.codec, settings.codec)) {
            return false;
        }
        if (this.tvScale != settings.tvScale) {
            return false;
        }
        if (this.navKeys != settings.navKeys) {
            return false;
        }
        if (this.showStats != settings.showStats) {
            return false;
        }
        if (this.autoRotate != settings.autoRotate) {
            return false;
        }
        if (this.doubleTapKeyboard != settings.doubleTapKeyboard) {
            return false;
        }
        if (this.localCursor != settings.localCursor) {
            return false;
        }
        if (this.reverseWheel != settings.reverseWheel) {
            return false;
        }
        if (this.wheelSpeed != settings.wheelSpeed) {
            return false;
        }
        if (this.wheelMode != settings.wheelMode) {
            return false;
        }
        if (this.smoothWheel != settings.smoothWheel) {
            return false;
        }
        if (this.touchScrollSpeed != settings.touchScrollSpeed) {
            return false;
        }
        if (this.touchScrollFling != settings.touchScrollFling) {
            return false;
        }
        if (!CompareUtils.areEqual(this.tipsSeen, settings.tipsSeen)) {
            return false;
        }
        if (!CompareUtils.areEqual(this.identity, settings.identity)) {
            return false;
        }
        if (this.updateChannel != settings.updateChannel) {
            return false;
        }
        if (this.checkUpdates != settings.checkUpdates) {
            return false;
        }
        if (this.terminalFont != settings.terminalFont) {
            return false;
        }
        if (this.preferTerminal != settings.preferTerminal) {
            return false;
        }
        return this.preferViewOnly == settings.preferViewOnly;
    }

    @Override
    public final int hashCode() {
        // Folds every field into one int with multiplier 31, in the same order equals checks them,
        // so equal objects get equal hashes. server's own hashCode starts the chain, and each
        // enum's hashCode is added to the running value before it is multiplied by 31.
        int iB = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.server.hashCode() * 31, 31, this.serverFallback), 31, this.fingerprint), 31, this.trustedServer), 31, this.trustedFp), 31, this.deviceName), 31, this.preset);
        int iB2 = HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashBoolean((this.touchMode.hashCode() + iB) * 31, 31, this.audio), 31, this.avSync), 31, this.codec);
        int iC = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((this.tvScale.hashCode() + iB2) * 31, 31, this.navKeys), 31, this.showStats), 31, this.autoRotate), 31, this.doubleTapKeyboard), 31, this.localCursor), 31, this.reverseWheel);
        int iA = HashUtils.hashInt(this.wheelSpeed, iC, 31);
        int iC2 = HashUtils.hashBoolean((this.wheelMode.hashCode() + iA) * 31, 31, this.smoothWheel);
        int iC3 = HashUtils.hashBoolean(HashUtils.hashInt(this.touchScrollSpeed, iC2, 31), 31, this.touchScrollFling);
        int iB3 = HashUtils.hashString((this.tipsSeen.hashCode() + iC3) * 31, 31, this.identity);
        int iC4 = HashUtils.hashBoolean((this.updateChannel.hashCode() + iB3) * 31, 31, this.checkUpdates);
        int iC5 = HashUtils.hashBoolean(HashUtils.hashInt(this.terminalFont, iC4, 31), 31, this.preferTerminal);
        // preferViewOnly is added last, with no further multiply.
        return Boolean.hashCode(this.preferViewOnly) + iC5;
    }

    @Override
    public final String toString() {
        // Prints every field, including fingerprint, trustedFp and identity, under the label
        // Settings( rather than the class name; enums appear through their own toString, not their
        // key.
        StringBuilder sb = new StringBuilder("Settings(server=");
        sb.append(this.server);
        sb.append(", serverFallback=");
        sb.append(this.serverFallback);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", trustedServer=");
        sb.append(this.trustedServer);
        sb.append(", trustedFp=");
        sb.append(this.trustedFp);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", preset=");
        sb.append(this.preset);
        sb.append(", touchMode=");
        sb.append(this.touchMode);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", avSync=");
        sb.append(this.avSync);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", tvScale=");
        sb.append(this.tvScale);
        sb.append(", navKeys=");
        sb.append(this.navKeys);
        sb.append(", showStats=");
        sb.append(this.showStats);
        sb.append(", autoRotate=");
        sb.append(this.autoRotate);
        sb.append(", doubleTapKeyboard=");
        sb.append(this.doubleTapKeyboard);
        sb.append(", localCursor=");
        sb.append(this.localCursor);
        sb.append(", reverseWheel=");
        sb.append(this.reverseWheel);
        sb.append(", wheelSpeed=");
        sb.append(this.wheelSpeed);
        sb.append(", wheelMode=");
        sb.append(this.wheelMode);
        sb.append(", smoothWheel=");
        sb.append(this.smoothWheel);
        sb.append(", touchScrollSpeed=");
        sb.append(this.touchScrollSpeed);
        sb.append(", touchScrollFling=");
        sb.append(this.touchScrollFling);
        sb.append(", tipsSeen=");
        sb.append(this.tipsSeen);
        sb.append(", identity=");
        sb.append(this.identity);
        sb.append(", updateChannel=");
        sb.append(this.updateChannel);
        sb.append(", checkUpdates=");
        sb.append(this.checkUpdates);
        sb.append(", terminalFont=");
        sb.append(this.terminalFont);
        sb.append(", preferTerminal=");
        sb.append(this.preferTerminal);
        sb.append(", preferViewOnly=");
        sb.append(this.preferViewOnly);
        sb.append(")");
        return sb.toString();
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original Throwable is
        // thrown unchanged whether checked or not; the declared RuntimeException is never actually
        // returned.
        throw (T) thrown;
    }
}
