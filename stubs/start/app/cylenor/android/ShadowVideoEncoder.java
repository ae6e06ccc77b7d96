/*
 * Stand-in for the phone's video encoders (part of the start): Robolectric's MediaCodec takes every
 * codec type but has 512-byte buffers and never marks a key frame. A video encoder here gets
 * buffers that hold a YUV 4:2:0 frame of this device's screen, passes each frame through as its
 * "encoded" picture, and marks the first frame and the one after each sync-frame request as key
 * frames, as a hardware encoder would; one made by a listed name (DeviceMedia lists one per video
 * type) is the same. Decoders and the Opus encoder: DeviceMedia.
 */
package app.cylenor.android;

import android.content.res.Resources;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.DisplayMetrics;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

@Implements(MediaCodec.class)
public class ShadowVideoEncoder extends ShadowMediaCodec {
    private boolean videoEncoder;
    private volatile boolean keyFrameWanted = true;

    @Implementation
    @Override
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
        String type = name;
        if (!nameIsType) {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.getName().equals(name)) {
                    encoder = info.isEncoder();
                    type = info.getSupportedTypes()[0];
                }
            }
        }
        videoEncoder = encoder && type.startsWith("video/");
        if (videoEncoder) {
            DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
            int side = Math.max(screen.widthPixels, screen.heightPixels);
            ShadowMediaCodec.addEncoder(name, new CodecConfig(side * side * 3 / 2, side * side * 3 / 2,
                (in, out) -> out.put(in)));
        }
        super.__constructor__(name, nameIsType, encoder);
    }

    /** MediaCodec.setParameters: PARAMETER_KEY_REQUEST_SYNC_FRAME makes the next frame a key frame. */
    @Implementation
    protected void setParameters(String[] keys, Object[] values) {
        if (keys != null && Arrays.asList(keys).contains(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME)) {
            keyFrameWanted = true;
        }
    }

    @Implementation
    @Override
    protected void native_queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        if (videoEncoder && keyFrameWanted && size > 0) {
            keyFrameWanted = false;
            flags |= MediaCodec.BUFFER_FLAG_KEY_FRAME;
        }
        super.native_queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }
}
