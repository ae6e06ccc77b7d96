/*
 * One remote host this device has connected to, as stored in devices.json. Each field is written
 * under its own name: code (the host code or id), alias (a name the user gave it, may be null),
 * hostName and hostOs (as the host last reported them), resume (the session resume token, may be
 * null), lastUsed (ms since the epoch), hostKey (the host's key, may be null) and swapCtrlCommand
 * (mirror Ctrl and Command for this host). Records are immutable; copy makes changed ones.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A known host. */
public final class HostRecord {
    public final String code;
    public final String alias;
    public final String hostName;
    public final String hostOs;
    public final String resume;
    public final long lastUsed;
    public final String hostKey;
    public final boolean swapCtrlCommand;

    public HostRecord(long lastUsed, String code, String alias, String hostName, String hostOs, String resume, String hostKey, boolean swapCtrlCommand) {
        this.code = code;
        this.alias = alias;
        this.hostName = hostName;
        this.hostOs = hostOs;
        this.resume = resume;
        this.lastUsed = lastUsed;
        this.hostKey = hostKey;
        this.swapCtrlCommand = swapCtrlCommand;
    }

    /**
     * Copies the record; each set bit of mask keeps the original value. The bits follow the field
     * order: code 1, alias 2 (never replaced here), hostName 4, hostOs 8, resume 16, lastUsed 32,
     * hostKey 64, swapCtrlCommand 128. For example mask 127 changes only swapCtrlCommand.
     */
    public static HostRecord copy(HostRecord record, String code, String hostName, String hostOs, String resume, long lastUsed, String hostKey, boolean swapCtrlCommand, int mask) {
        return new HostRecord((mask & 32) != 0 ? record.lastUsed : lastUsed, (mask & 1) != 0 ? record.code : code, record.alias, (mask & 4) != 0 ? record.hostName : hostName, (mask & 8) != 0 ? record.hostOs : hostOs, (mask & 16) != 0 ? record.resume : resume, (mask & 64) != 0 ? record.hostKey : hostKey, (mask & 128) != 0 ? record.swapCtrlCommand : swapCtrlCommand);
    }

    /**
     * The name to show: the user's alias when set, else the name the host reported, else the code,
     * written "123 456" when it has six characters.
     */
    public final String displayName() {
        if (alias != null && !alias.trim().isEmpty()) {
            return alias.trim();
        }
        if (hostName != null && !hostName.trim().isEmpty()) {
            return hostName.trim();
        }
        return code.length() == 6 ? code.substring(0, 3) + " " + code.substring(3) : code;
    }

    /** The devices.json entry; null fields are left out. */
    public final JSONObject toJson() {
        try {
            return new JSONObject().put("code", code).put("alias", alias).put("hostName", hostName).put("hostOs", hostOs).put("resume", resume).put("lastUsed", lastUsed).put("hostKey", hostKey).put("swapCtrlCommand", swapCtrlCommand);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostRecord)) {
            return false;
        }
        HostRecord record = (HostRecord) other;
        return lastUsed == record.lastUsed && swapCtrlCommand == record.swapCtrlCommand && java.util.Objects.equals(code, record.code) && java.util.Objects.equals(alias, record.alias) && java.util.Objects.equals(hostName, record.hostName) && java.util.Objects.equals(hostOs, record.hostOs) && java.util.Objects.equals(resume, record.resume) && java.util.Objects.equals(hostKey, record.hostKey);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(code, alias, hostName, hostOs, resume, lastUsed, hostKey, swapCtrlCommand);
    }

    @Override
    public final String toString() {
        return "HostRecord(code=" + code + ", alias=" + alias + ", hostName=" + hostName + ", hostOs=" + hostOs + ", lastUsed=" + lastUsed + ", swapCtrlCommand=" + swapCtrlCommand + ")";
    }
}
