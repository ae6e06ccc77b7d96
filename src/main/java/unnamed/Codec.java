/*
 * Video codecs the two sides can agree on, in order of preference when the settings name none.
 * name is what hosts advertise in hello.codecs and what settings.json stores under "codec";
 * mimeType is the MediaCodec type; wireId is byte 2 of a video packet (the id hostVideo is given).
 */
package unnamed;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Video codec. */
public enum Codec {
    H264("H264", "video/avc", 1),
    HEVC("HEVC", "video/hevc", 2),
    AV1("AV1", "video/av01", 3);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /** Every codec, in preference order. */
    public static final List allCodecs = entries;

    public final String name;
    public final String mimeType;
    public final int wireId;

    Codec(String name, String mimeType, int wireId) {
        this.name = name;
        this.mimeType = mimeType;
        this.wireId = wireId;
    }
}
