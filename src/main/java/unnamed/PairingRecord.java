/*
 * This device's pairing state as a host, as the native core reports it in "pairing" events and
 * takes it back in the next host config: hostId (the id the host is paired under, may be null),
 * trusted, and paired, the list of controllers paired with it (JSON objects such as
 * {id, key, name, since}). It is kept in pairing.json.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Pairing state of the host side. */
public final class PairingRecord {
    public final String hostId;
    public final boolean trusted;
    public final List paired;

    public PairingRecord(String hostId, boolean trusted, List paired) {
        this.hostId = hostId;
        this.trusted = trusted;
        this.paired = paired;
    }

    /** Reads a pairing state; a missing list gives no paired controllers. */
    public static PairingRecord fromJson(JSONObject json) {
        String hostId = json.isNull("hostId") ? null : json.optString("hostId");
        JSONArray array = json.optJSONArray("paired");
        ArrayList<Object> paired = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    paired.add(item);
                }
            }
        }
        return new PairingRecord(hostId, json.optBoolean("trusted"), paired);
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject().put("trusted", trusted).put("paired", new JSONArray(paired));
            return hostId == null ? json : json.put("hostId", hostId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PairingRecord)) {
            return false;
        }
        PairingRecord record = (PairingRecord) other;
        return trusted == record.trusted && java.util.Objects.equals(hostId, record.hostId) && toJson().toString().equals(record.toJson().toString());
    }

    @Override
    public final int hashCode() {
        return toJson().toString().hashCode();
    }
}
