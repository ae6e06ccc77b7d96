/*
 * Supplies one of several values, chosen by the id byte given at construction: unit results, a
 * started handler thread, an empty state, scale values, lists of platform codec infos, and the
 * codecs this device can encode or decode. getValue runs the branch for id, and any id above 9
 * goes to the default branch. Cases 9 and the default branch read the VideoDecoder.supportedCodecs
 * lazy list, so their result depends on what that list holds when it is first read. Any throwable
 * that escapes a branch is rethrown unchanged through sneakyThrow, so checked exceptions pass out
 * without being declared or wrapped.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.HandlerThread;

import app.cylenor.android.core.ClipFilesProvider;
import app.cylenor.android.core.Native;
import app.cylenor.android.host.HostService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;

public final class CodecSupplier implements ValueSupplier {
    /**
     * Selects the branch of getValue and stays fixed for the life of the instance.
     */
    public final byte id;

    public CodecSupplier(byte b) {
        this.id = b;
    }

    @Override
    public final Object getValue() {
        try {
            // Each case returns directly, so no case falls through into the next.
            switch (this.id) {
                case 0:
                    return Unit.INSTANCE;
                case 1: {
                    int i = ClipFilesProvider.defaultValue;
                    // The thread is started before it is returned, so the caller gets a running
                    // thread; nothing in this class ever quits it.
                    HandlerThread handlerThread = new HandlerThread("cylenor-clipfiles");
                    handlerThread.start();
                    return handlerThread;
                }
                case 2:
                    return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                case 3: {
                    int i2 = Dimens.DEFAULT;
                    // Cases 3 and 4 differ only in the scale factor, 1.0 and 0.35.
                    return new ScaleValue(1.0f);
                }
                case 4: {
                    int i3 = Dimens.DEFAULT;
                    return new ScaleValue(0.35f);
                }
                case 5: {
                    // Encoders only; an empty list when the codec list cannot be read
                    Object codecInfos;
                    try {
                        // Flag 0 asks MediaCodecList for the regular codecs rather than all of
                        // them.
                        MediaCodecInfo[] infos = new MediaCodecList(0).getCodecInfos();
                        ArrayList encoderList = new ArrayList();
                        // codecInfos refers to the list before it is filled, so the loop below
                        // fills the very object that is returned.
                        codecInfos = encoderList;
                        for (MediaCodecInfo info : infos) {
                            if (info.isEncoder()) {
                                encoderList.add(info);
                            }
                        }
                    } catch (Throwable e) {
                        // A failure is kept as a FailureResult, and the return line maps it to
                        // EmptyItemList, so callers never see the exception.
                        codecInfos = new Failure(e);
                    }
                    return (List) (codecInfos instanceof Failure ? EmptyList.INSTANCE : codecInfos);
                }
                case 6: {
                    // Keeps, in Codec.entries order, every codec for which
                    // EncoderUtils.findEncoder returns non-null; if none match, the result falls
                    // back to a one-element list holding H264, so it is never empty.
                    EnumEntries allCodecs = Codec.entries;
                    ArrayList destination = new ArrayList();
                    IndexedIterator it = new IndexedIterator(allCodecs, (byte) 0);
                    while (it.hasNext()) {
                        Object element = it.next();
                        Codec codec = (Codec) element;
                        LazyValue encoders = VideoEncoder.supportedCodecs;
                        if (EncoderUtils.findEncoder(codec) != null) {
                            destination.add(element);
                        }
                    }
                    return destination.isEmpty() ? JsonUtils.listOf(Codec.H264) : destination;
                }
                case 7: {
                    HostService host = HostService.instance;
                    if (host != null) {
                        long handle = host.hostHandle;
                        if (handle != 0L) {
                            // The request is sent only when a host service exists and its native
                            // handle is non-zero; otherwise nothing is sent and the unit result is
                            // still returned.
                            Native.hostCall(handle, new JSONObject().put("op", "newPairingCode").toString());
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Object codecInfos2;
                    try {
                        MediaCodecInfo[] infos = new MediaCodecList(0).getCodecInfos();
                        // Unlike case 5, this keeps encoders and decoders alike, with the same
                        // empty-list fallback on failure.
                        codecInfos2 = ArrayUtils.toList(infos);
                    } catch (Throwable e) {
                        codecInfos2 = new Failure(e);
                    }
                    return (List) (codecInfos2 instanceof Failure ? EmptyList.INSTANCE : codecInfos2);
                }
                case 9: {
                    // Picks a decoder per codec, preferring hardware-accelerated ones
                    LazyValue decoders = VideoDecoder.supportedCodecs;
                    EnumEntries allCodecs2 = Codec.entries;
                    // Sized from the number of codecs but never below 16; the LinkedHashMap keeps
                    // its keys in Codec.entries order.
                    int mapCapacity = CollectionUtils.capacity(CollectionUtils.collectionSizeOrDefault(allCodecs2));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    Map destination3 = new LinkedHashMap(mapCapacity);
                    IndexedIterator it = new IndexedIterator(allCodecs2, (byte) 0);
                    while (it.hasNext()) {
                        Object element2 = it.next();
                        Codec codec = (Codec) element2;
                        // The lazy decoder list is read again for each codec, and each pass scans
                        // every info in it.
                        Iterable supported = (List) VideoDecoder.supportedCodecs.getValue();
                        ArrayList candidates = new ArrayList();
                        Iterator infoIterator = supported.iterator();
                        while (infoIterator.hasNext()) {
                            MediaCodecInfo info = (MediaCodecInfo) infoIterator.next();
                            Pair candidate = null;
                            // Encoders are skipped; for a decoder, the first supported type that
                            // matches the codec's mime type is the one used.
                            if (!info.isEncoder()) {
                                String[] supportedTypes = info.getSupportedTypes();
                                String mimeType = null;
                                for (String type : supportedTypes) {
                                    if (Strings.matchesType(type, codec.mimeType)) {
                                        mimeType = type;
                                        break;
                                    }
                                }
                                if (mimeType != null) {
                                    Object usable;
                                    try {
                                        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType);
                                        // A decoder is usable only if it requires neither secure
                                        // nor tunneled playback; a capability lookup that throws
                                        // counts as unusable and does not stop the scan.
                                        usable = !capabilities.isFeatureRequired("secure-playback")
                                                && !capabilities.isFeatureRequired("tunneled-playback");
                                    } catch (Throwable e) {
                                        usable = new Failure(e);
                                    }
                                    if (usable instanceof Failure) {
                                        usable = Boolean.FALSE;
                                    }
                                    if ((Boolean) usable) {
                                        candidate = new Pair(info, mimeType);
                                    }
                                }
                            }
                            if (candidate != null) {
                                candidates.add(candidate);
                            }
                        }
                        // Takes the first hardware-accelerated candidate in list order, or else
                        // the first candidate of any kind. Example: candidates [software A,
                        // hardware B, hardware C] give B; [software A] alone gives A.
                        Pair preferred = null;
                        int size = candidates.size();
                        for (int index = 0; index < size; index++) {
                            Pair next = (Pair) candidates.get(index);
                            if (AppUiUtils.isHardwareAccelerated((MediaCodecInfo) next.getFirst())) {
                                preferred = next;
                                break;
                            }
                        }
                        if (preferred == null) {
                            preferred = (Pair) CollectionUtils.firstOrNull(candidates);
                        }
                        // Every codec gets a key, even one with no candidates; its value is then
                        // whatever firstOrNull returns for an empty list.
                        destination3.put(element2, preferred);
                    }
                    return destination3;
                }
                default: {
                    LazyValue decoders2 = VideoDecoder.supportedCodecs;
                    EnumEntries allCodecs3 = Codec.entries;
                    ArrayList destination4 = new ArrayList();
                    IndexedIterator it = new IndexedIterator(allCodecs3, (byte) 0);
                    codecLoop:
                    while (it.hasNext()) {
                        Object element3 = it.next();
                        Codec codec = (Codec) element3;
                        List supported = (List) VideoDecoder.supportedCodecs.getValue();
                        // A non-null, empty decoder list skips the codec at once.
                        if (supported != null && supported.isEmpty()) {
                            continue;
                        }
                        for (MediaCodecInfo info2 : (List<MediaCodecInfo>) supported) {
                            if (!info2.isEncoder()) {
                                String[] supportedTypes2 = info2.getSupportedTypes();
                                for (String type : supportedTypes2) {
                                    if (Strings.matchesType(type, codec.mimeType)) {
                                        // Codecs other than H.264 count only with a hardware decoder
                                        if (codec != Codec.H264 && !AppUiUtils.isHardwareAccelerated(info2)) {
                                            // This break leaves only the loop over this decoder's
                                            // types, so the scan goes on with the next decoder
                                            // info, and a later hardware decoder can still admit
                                            // the codec.
                                            break;
                                        }
                                        destination4.add(element3);
                                        // After a codec is added, the labeled continue moves to
                                        // the next codec, so each codec appears at most once.
                                        continue codecLoop;
                                    }
                                }
                            }
                        }
                    }
                    // As in case 6, an empty result falls back to [H264]. Example: if H264 has any
                    // decoder and every other codec has only software decoders, the result is
                    // [H264].
                    return destination4.isEmpty() ? JsonUtils.listOf(Codec.H264) : destination4;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler see
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is, whether it is
     * checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
