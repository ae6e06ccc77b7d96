/*
 * Turns entry i of the resume array of a connect reply (16 byte values) into two lowercase hex
 * digits; joined they are the session token the next connect presents.
 */
package unnamed;

import org.json.JSONArray;

/** One resume byte as hex. */
public final class ResumeTransform implements Transform {
    public final JSONArray bytes;
    public final byte kind;

    public ResumeTransform(JSONArray bytes, byte kind) {
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object index) {
        int value = bytes.optInt(((Number) index).intValue()) & 0xFF;
        return String.format("%02x", value);
    }
}
