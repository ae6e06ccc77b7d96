/*
 * Runs one of many small jobs, choosing the job by the kind byte and treating target as that job's
 * object. Each case in run casts target to the type it expects, so a wrong pairing of kind and
 * target fails with a ClassCastException when run executes. The short jobs cover accessibility
 * checks, lifecycle and back-press dispatch, and keyboard commands. The long jobs loop on a
 * running flag: one decodes queued audio packets into an AudioTrack, one drains a video encoder
 * into the native layer, and one drives screen capture. Each long loop releases its codecs, tracks
 * and surfaces in a finally block, with each release guarded so one failure does not skip the
 * rest.
 */
package unnamed;
import androidx.compose.runtime.collection.MutableVector;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.display.VirtualDisplay;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cylenor.android.core.Native;
import app.cylenor.android.ui.session.SessionActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.collection.MutableIntObjectMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import org.json.JSONObject;
import kotlin.Result.Failure;

/**
 * Pairs a target object with a kind code, so any executor or handler can be given this one
 * Runnable type for every job.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 18 have their own case, and any other value falls to
     * the default case, which casts target to TextInputSession.
     */
    public final byte kind;
    /**
     * The object the chosen branch works on. It must be of the type that branch casts to, and
     * nothing checks this before the cast.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Nothing is checked here, so a mismatched pair
     * only fails when run executes.
     */
    public TaskRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Loads the emoji typeface and its metadata, then reports the result through the callback,
     * which is read under the request lock each time. cleanup is called on both the success path
     * and the failure path.
     */
    private final void buildEmojiTypeface() {
        FontRequestState fontRequestState = (FontRequestState) this.target;
        synchronized (fontRequestState.lock) {
            // A null callback means no one is waiting, so the fetch is skipped entirely. This
            // check uses the same lock that guards every later read of the callback.
            if (fontRequestState.callback == null) {
                return;
            }
        }
        Throwable failure;
        try {
            FontResult fontResult = fontRequestState.fetchFonts();
            int statusCode = fontResult.statusCode;
            if (statusCode == 2) {
                synchronized (fontRequestState.lock) {
                }
            }
            // Any status other than 0 becomes an exception, which the outer catch turns into an
            // onFailed call instead of letting it escape run.
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }
            AppConfigStore metadataRepo;
            try {
                int traceMarker = FontConstants.value;
                // Trace sections must nest and close in reverse order. Each catch below ends its
                // own section before rethrowing, so an outer section is never left open when
                // something fails.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = fontRequestState.context;
                FontResult[] fonts = new FontResult[]{fontResult};
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    // The TypefaceCompat section opened just above is closed in the finally block,
                    // whatever resolveTypeface does.
                    typeface = TypefaceHelper.instance.resolveTypeface(context, fonts);
                } finally {
                    Trace.endSection();
                }
                // Both the mapped file and the typeface are required. If either is null, the load
                // fails with the same message.
                MappedByteBuffer buffer = MediaCodecUtil.mapFile(fontRequestState.context, fontResult.fontFile);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // Reads metadata from the mapped buffer and pairs it with the typeface. The
                    // MetadataRepo.create section is ended in the catch on failure, or just after
                    // the try on success.
                    metadataRepo = new AppConfigStore(typeface, MediaCodecUtil.readMetadata(buffer));
                } catch (Throwable throwable) {
                    int innerMarker = FontConstants.value;
                    Trace.endSection();
                    throw throwable;
                }
                Trace.endSection();
            } catch (Throwable throwable) {
                int outerMarker = FontConstants.value;
                Trace.endSection();
                throw throwable;
            }
            // closes the buildTypeface section
            Trace.endSection();
            // The callback is read again under the lock because it may have changed since the
            // first check; if it is now null, the result is dropped. onLoaded runs inside the
            // outer try, so an exception it throws is then reported again through onFailed.
            synchronized (fontRequestState.lock) {
                LoadCallback callback = fontRequestState.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            // The return stops the failure block below from running after a success.
            fontRequestState.cleanup();
            return;
        } catch (Throwable throwable) {
            failure = throwable;
        }
        // Reached only when the fetch, the typeface build, onLoaded or cleanup threw. The failure
        // goes to onFailed if a callback is still set, and cleanup runs again.
        synchronized (fontRequestState.lock) {
            LoadCallback callback = fontRequestState.callback;
            if (callback != null) {
                callback.onFailed(failure);
            }
        }
        fontRequestState.cleanup();
    }

    /**
     * Builds the GL pipeline that captured frames pass through, blocks in captureLoop until
     * capture ends, and always tears everything down afterwards. The blit renderer must exist
     * before the SurfaceTexture, because the texture wraps the renderer's texture id, and the
     * Surface in turn wraps that texture.
     */
    private final void startScreenCapture() {
        try {
            ScreenCapturer screenCapturer = (ScreenCapturer) this.target;
            try {
                // egl is assigned first, so the teardown below can still release it if creating
                // the renderer or texture throws.
                screenCapturer.egl = new AppConfigStore();
                screenCapturer.blit = new BlitRenderer();
                BlitRenderer blit = screenCapturer.blit;
                // A null right after assignment goes through checkInitialized with the field's
                // name, and throw null then ends the branch with an exception.
                if (blit == null) {
                    CompatUtils.checkInitialized("blit");
                    throw null;
                }
                int textureId = blit.textureId;
                (screenCapturer.texture = new SurfaceTexture(textureId))
                        .setOnFrameAvailableListener(new FrameListener(screenCapturer), screenCapturer.callbackHandler);
                SurfaceTexture texture = screenCapturer.texture;
                if (texture == null) {
                    CompatUtils.checkInitialized("texture");
                    throw null;
                }
                screenCapturer.textureSurface = new Surface(texture);
                // Blocks until capture stops. Everything after this call is error handling and
                // teardown.
                screenCapturer.captureLoop();
            } catch (Throwable throwable) {
                // A failure is logged and passed to sendMessage as a JSON object with op capture
                // and the throwable's text, rather than thrown.
                Log.e("cylenor", "screen capture failed", throwable);
                JSONObject message = new JSONObject().put("op", "capture").put("failure", throwable.toString());
                screenCapturer.sendMessage(message);
            } finally {
                // Teardown runs whether capture ended normally or not. The order is: stop and drop
                // the encoder, release the virtual display, release the surface, release the
                // texture, delete the GL objects, and release egl last. Each step has its own
                // catch so one failed release does not skip the rest.
                EncoderSession encoder = screenCapturer.encoder;
                if (encoder != null) {
                    encoder.stop();
                }
                screenCapturer.encoder = null;
                try {
                    VirtualDisplay virtualDisplay = screenCapturer.virtualDisplay;
                    if (virtualDisplay != null) {
                        virtualDisplay.release();
                    }
                } catch (Throwable ignored) {
                }
                screenCapturer.virtualDisplay = null;
                try {
                    Surface textureSurface = screenCapturer.textureSurface;
                    if (textureSurface == null) {
                        // If setup failed before this field was set, the null check throws and the
                        // catch simply skips this step.
                        CompatUtils.checkInitialized("textureSurface");
                        throw null;
                    }
                    textureSurface.release();
                } catch (Throwable ignored) {
                }
                try {
                    SurfaceTexture texture = screenCapturer.texture;
                    if (texture == null) {
                        CompatUtils.checkInitialized("texture");
                        throw null;
                    }
                    texture.release();
                } catch (Throwable ignored) {
                }
                try {
                    BlitRenderer blit = screenCapturer.blit;
                    if (blit == null) {
                        CompatUtils.checkInitialized("blit");
                        throw null;
                    }
                    // Deletes the blit program and its single texture. This happens before
                    // egl.release, which is the final step.
                    GLES20.glDeleteProgram(blit.programId);
                    GLES20.glDeleteTextures(1, new int[]{blit.textureId}, 0);
                } catch (Throwable ignored) {
                }
                try {
                    AppConfigStore egl = screenCapturer.egl;
                    if (egl == null) {
                        CompatUtils.checkInitialized("egl");
                        throw null;
                    }
                    egl.release();
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable thrown) {
            // Catches anything thrown here, including the checked JSONException that
            // JSONObject.put can throw inside the inner catch, and rethrows it unchanged even
            // though this method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // Used only by the default case. null there means no restart of the input connection has
        // been requested yet.
        Boolean restartInput = null;
        switch (kind) {
            case 0:
                {
                    // Sends the stored hover-exit event. hoverPending is cleared first, so it is
                    // reset even when the fail path below is taken.
                    HostView host = (HostView) this.target;
                    host.hoverPending = false;
                    MotionEvent hoverEvent = host.hoverEvent;
                    // Action 10 is ACTION_HOVER_EXIT. Any other masked action takes the
                    // ErrorUtils.fail path with the message below.
                    if (hoverEvent.getActionMasked() == 10) {
                        host.sendHoverExitEvent(hoverEvent);
                    } else {
                        ErrorUtils.fail("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    return;
                }
            case 1:
                {
                    // Layout runs before the semantics check so the check sees up-to-date nodes.
                    // pendingCheck is reset only after both steps finish, so an exception leaves
                    // it set.
                    SemanticsUpdater updater = (SemanticsUpdater) this.target;
                    Trace.beginSection("measureAndLayout");
                    try {
                        updater.host.layout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        updater.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    updater.pendingCheck = false;
                    return;
                }
            case 2:
                {
                    // Announces text changes for accessibility. After a fresh layout, it compares
                    // each node's first text value with the copy kept in previous and announces
                    // new or changed text. It then rebuilds previous and lastSnapshot from the
                    // latest snapshot. Nothing happens unless needsUpdate returns true.
                    ContentCaptureUpdater session = (ContentCaptureUpdater) this.target;
                    boolean needsUpdate = session.needsUpdate();
                    MutableIntObjectMap previous = session.previous;
                    HostView host = session.host;
                    if (needsUpdate) {
                        host.layout(true);
                        session.notifyRemoved(host.getSemanticsOwner().getRootNode(), session.lastSnapshot);
                        session.notifyAdded(host.getSemanticsOwner().getRootNode(), session.lastSnapshot);
                        // The snapshot keeps one metadata byte per slot, eight per long, with keys
                        // and values in parallel arrays indexed by group times eight plus the byte
                        // position.
                        MutableIntObjectMap current = session.snapshot();
                        int[] keys = current.keys;
                        long[] metadata = current.metadata;
                        // lastGroup is the metadata length minus two. A negative value, meaning
                        // fewer than two words, skips the scan.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // scans each group of eight slots; a low metadata byte below 128 marks a used slot
                            while (true) {
                                long word = metadata[group];
                                // For each byte, the expression keeps the top bit only when the
                                // byte's lowest bit is clear. The right-hand constant has the same
                                // bit pattern as the mask. So equality means every byte has its
                                // top bit set and is therefore at least 128, and a group with no
                                // used slot is skipped.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This is 8 for every group before lastGroup and 7 for
                                    // lastGroup itself, because the inverted difference has its
                                    // sign bit clear only when group equals lastGroup. For
                                    // example, with three metadata words lastGroup is 1, so group
                                    // 0 scans slots 0 to 7 and group 1 scans slots 0 to 6.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            SnapshotNode oldNode = (SnapshotNode) previous.get(id);
                                            SlotValue slotValue = (SlotValue) current.get(id);
                                            SemanticNode entry;
                                            if (slotValue != null) {
                                                entry = slotValue.node;
                                            } else {
                                                entry = null;
                                            }
                                            // Every used key must have a node. A missing one goes
                                            // through OffsetMath.check and then throws.
                                            if (entry == null) {
                                                OffsetMath.check("no value for specified key");
                                                throw null;
                                            }
                                            int nodeId = entry.nodeId;
                                            ActionSink actions = entry.config;
                                            LinkedHashMap entries = actions.entries;
                                            // A node absent from previous counts as new, so its
                                            // first text entry is announced without comparison. If
                                            // the text list is missing, String.valueOf produces
                                            // the word null.
                                            if (oldNode == null) {
                                                for (Object item : (Iterable) actions) {
                                                    Map.Entry property = (Map.Entry) item;
                                                    Object key = property.getKey();
                                                    PropertyKey textKey = Properties.text;
                                                    if (CompatUtils.matches(key, textKey)) {
                                                        Object value = entries.get(textKey);
                                                        if (value == null) {
                                                            value = null;
                                                        }
                                                        List list = (List) value;
                                                        session.announce(String.valueOf(
                                                                list != null ? (RichText) CollectionUtils.firstOrNull(list) : null),
                                                                nodeId);
                                                    }
                                                }
                                            } else {
                                                // For a node seen before, the old and new first text
                                                // values are compared, and only a difference is
                                                // announced, so an unchanged label stays silent.
                                                for (Object item : (Iterable) actions) {
                                                    Map.Entry property = (Map.Entry) item;
                                                    PropertyKey key = (PropertyKey) property.getKey();
                                                    PropertyKey textKey = Properties.text;
                                                    if (CompatUtils.matches(key, textKey)) {
                                                        Object oldValue = oldNode.actions.entries.get(textKey);
                                                        if (oldValue == null) {
                                                            oldValue = null;
                                                        }
                                                        List oldList = (List) oldValue;
                                                        RichText oldText = oldList != null
                                                                ? (RichText) CollectionUtils.firstOrNull(oldList) : null;
                                                        Object newValue = entries.get(textKey);
                                                        if (newValue == null) {
                                                            newValue = null;
                                                        }
                                                        List newList = (List) newValue;
                                                        RichText newText;
                                                        if (newList != null) {
                                                            newText = (RichText) CollectionUtils.firstOrNull(newList);
                                                        } else {
                                                            newText = null;
                                                        }
                                                        if (!CompatUtils.matches(oldText, newText)) {
                                                            session.announce(String.valueOf(newText), nodeId);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Shifts the next slot's byte into the low position for
                                        // the below-128 test.
                                        word >>= 8;
                                    }
                                    // Only the shortened last group scans fewer than eight slots,
                                    // so this ends the scan after that group.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // previous is rebuilt from scratch so that nodes no longer present drop
                        // out. Each entry pairs the node with a new snapshot.
                        previous.clear();
                        MutableIntObjectMap latest = session.snapshot();
                        int[] latestKeys = latest.keys;
                        Object[] values = latest.values;
                        long[] latestMetadata = latest.metadata;
                        int latestLastGroup = latestMetadata.length - 2;
                        if (latestLastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = latestMetadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - latestLastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            int index = (group << 3) + slot;
                                            int id = latestKeys[index];
                                            SlotValue slotValue = (SlotValue) values[index];
                                            // Values are read straight from the parallel array at
                                            // the same index as the key, instead of looked up
                                            // through get.
                                            previous.put(id, new SnapshotNode(slotValue.node, session.snapshot()));
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == latestLastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The root snapshot is stored and dirty is cleared only after previous is
                        // complete.
                        session.lastSnapshot = new SnapshotNode(host.getSemanticsOwner().getRootNode(), session.snapshot());
                        session.dirty = false;
                    }
                    return;
                }
            // Kinds 3 and 4 both call process on a TaskWorker.
            case 3:
                {
                    ((TaskWorker) this.target).process();
                    return;
                }
            case 4:
                {
                    ((TaskWorker) this.target).process();
                    return;
                }
            case 5:
                {
                    AudioCapture capture = (AudioCapture) this.target;
                    // Capture needs API level 29 or higher and the RECORD_AUDIO permission;
                    // checkSelfPermission returns 0 only when the permission is granted. If either
                    // is missing, the reason goes to the callback and no capture starts.
                    if (Build.VERSION.SDK_INT < 29) {
                        capture.callback.report("sharing sound needs Android 10 or newer");
                    } else if (capture.context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                        capture.callback.report("the RECORD_AUDIO permission was not granted on the phone");
                    } else {
                        try {
                            capture.runCapture();
                        } catch (Exception exception) {
                            // An exception is reported only while running is still set, so errors
                            // raised after capture was switched off are dropped.
                            if (capture.running) {
                                Log.w("cylenor", "audio capture failed: " + exception);
                                capture.callback.report(exception.toString());
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Decodes queued audio packets and writes the output to an AudioTrack until
                    // running is cleared. At intervals it also submits an encoded frame with a
                    // presentation time estimated from the track's position. The codec and track
                    // are held in MutableRef objects so that the helpers and the finally block see
                    // whatever was created before a failure.
                    AudioPlayer player = (AudioPlayer) this.target;
                    MutableRef codecRef = new MutableRef();
                    MutableRef trackRef = new MutableRef();
                    try {
                        try {
                            // -16 is Android's THREAD_PRIORITY_AUDIO level. Lower values mean
                            // higher scheduling priority.
                            android.os.Process.setThreadPriority(-16);
                            codecRef.value = AudioCodec.createDecoder();
                            AudioTrack track = AudioPlayer.createAudioTrack();
                            trackRef.value = track;
                            track.play();
                            FrameEncoder encoder = new FrameEncoder();
                            FrameQueue queued = new FrameQueue();
                            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                            AudioTimestamp timestamp = new AudioTimestamp();
                            short[] samples = new short[960];
                            MutableRef pending = new MutableRef();
                            pending.value = new short[0];
                            // A nanoTime stamp passed to drainOpusOutput. encodeFrame below is
                            // told whether this stamp is more than 100 ms old.
                            LongRef lastOutput = new LongRef();
                            lastOutput.value = System.nanoTime();
                            long written = 0L;
                            // Long.MIN_VALUE means no frame has been submitted yet, so the first
                            // eligible frame is sent without the 100 ms wait.
                            long lastReport = Long.MIN_VALUE;
                            // The loop ends only when running is cleared or an exception reaches
                            // the catch below.
                            while (player.running) {
                                AudioPlayer.drainOpusOutput(player, codecRef, info, queued, pending, encoder, lastOutput);
                                // Makes at most eight attempts per pass. A packet is only peeked
                                // until an input buffer is free, so when dequeueInputBuffer
                                // returns a negative index under its zero timeout, the packet
                                // stays queued for a later pass.
                                for (int i = 0; i < 8; i++) {
                                    AudioPacket packet = (AudioPacket) player.pendingPackets.peek();
                                    if (packet != null) {
                                        int inputIndex = ((MediaCodec) codecRef.value).dequeueInputBuffer(0L);
                                        if (inputIndex >= 0) {
                                            // The polled packet replaces the peeked one when poll
                                            // returns something. Otherwise the peeked packet is
                                            // used.
                                            AudioPacket polled = (AudioPacket) player.pendingPackets.poll();
                                            if (polled != null) {
                                                packet = polled;
                                            }
                                            ByteBuffer inputBuffer = ((MediaCodec) codecRef.value)
                                                    .getInputBuffer(inputIndex);
                                            ((Buffer) inputBuffer).clear();
                                            inputBuffer.put(packet.data, packet.offset, packet.length);
                                            ((MediaCodec) codecRef.value)
                                                    .queueInputBuffer(inputIndex, 0, packet.length, packet.timestamp, 0);
                                            // Packets handed to the codec are remembered in order,
                                            // and output is drained right away so codec buffers
                                            // are freed.
                                            queued.addLast(packet);
                                            AudioPlayer.drainOpusOutput(player, codecRef, info, queued, pending, encoder,
                                                    lastOutput);
                                        }
                                    }
                                }
                                // Volume is clamped to 0..300 and multiplied by the encoder's
                                // sampleRate. If the encoder is gated and this level has risen by
                                // more than 60 times sampleRate since the last pass, silenceFlag
                                // is set.
                                double volume = AppUiUtils.clamp(player.config.volume, 0, 300);
                                double sampleRate = encoder.sampleRate;
                                double level = volume * sampleRate;
                                if (encoder.gated && level - encoder.lastLevel > 60.0 * sampleRate) {
                                    encoder.silenceFlag = true;
                                }
                                encoder.lastLevel = level;
                                // The second argument is true when lastOutput is more than 100 ms
                                // (100000000 ns) old.
                                EncodedFrame frame = encoder.encodeFrame(samples,
                                        System.nanoTime() - lastOutput.value > 100000000L);
                                // total is the running count of frames written, increased by
                                // whatever pumpFrames returns for this pass.
                                long total = written + AudioUtils.pumpFrames(samples, new PacketReader(player, (byte) 0),
                                        new TrackWriter(trackRef, samples, (byte) 0));
                                long now = System.nanoTime();
                                // A frame is submitted at most once every 100 ms, and only while
                                // running is set and encodeFrame returned a frame.
                                if (player.running && frame != null
                                        && (lastReport == Long.MIN_VALUE || now - lastReport >= 100000000L)) {
                                    // prefer a recent track timestamp over the playback head position
                                    boolean useTimestamp;
                                    // The track timestamp is used only if all of these hold:
                                    // getTimestamp succeeds, its nanoTime is positive, it is
                                    // between 0 and 500 ms old inclusive, and its framePosition
                                    // does not exceed total. Otherwise the head position and now
                                    // are used.
                                    if (((AudioTrack) trackRef.value).getTimestamp(timestamp)) {
                                        long stampNanos = timestamp.nanoTime;
                                        if (stampNanos > 0L) {
                                            long age = now - stampNanos;
                                            useTimestamp = 0L <= age && age < 500000001L
                                                    && timestamp.framePosition <= total;
                                        } else {
                                            useTimestamp = false;
                                        }
                                    } else {
                                        useTimestamp = false;
                                    }
                                    long framePosition;
                                    if (useTimestamp) {
                                        framePosition = timestamp.framePosition;
                                    } else {
                                        // getPlaybackHeadPosition returns an int that wraps
                                        // around, so the mask reads it as an unsigned 32-bit
                                        // count.
                                        framePosition = ((AudioTrack) trackRef.value).getPlaybackHeadPosition()
                                                & 0xffffffffL;
                                    }
                                    long referenceNanos;
                                    if (useTimestamp) {
                                        referenceNanos = timestamp.nanoTime;
                                    } else {
                                        referenceNanos = now;
                                    }
                                    // The presentation time is the reference time plus the frames
                                    // not yet played, converted at 48000 per second. For example,
                                    // written 48960 and framePosition 48000 leave 960 frames, and
                                    // 960 * 1e9 / 48000 = 20,000,000 ns, so the time is 20 ms
                                    // after referenceNanos. written is still the count from before
                                    // this pass.
                                    player.config.submit(player.baseTimestamp, frame.data,
                                            referenceNanos + (written - framePosition) * 1000000000L / 48000L,
                                            frame.flags, now);
                                    written = total;
                                    lastReport = now;
                                    // written has already advanced to total, so continue only
                                    // skips the same assignment below.
                                    continue;
                                }
                                written = total;
                            }
                        } catch (Exception exception) {
                            // As with capture, errors are reported through output only while
                            // running is still set.
                            if (player.running) {
                                Log.w("cylenor", "audio playback failed: " + exception);
                                player.output.report(exception.toString());
                            }
                        }
                    } finally {
                        // Cleanup always clears running and drops unplayed packets. It then
                        // pauses, flushes and releases the track, and after that stops and
                        // releases the codec. Each call has its own catch, and the null checks
                        // cover a failure before the track or codec existed.
                        player.running = false;
                        player.pendingPackets.clear();
                        try {
                            AudioTrack track = (AudioTrack) trackRef.value;
                            if (track != null) {
                                track.pause();
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            AudioTrack track = (AudioTrack) trackRef.value;
                            if (track != null) {
                                track.flush();
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            AudioTrack track = (AudioTrack) trackRef.value;
                            if (track != null) {
                                track.release();
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            MediaCodec codec = (MediaCodec) codecRef.value;
                            if (codec != null) {
                                codec.stop();
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            MediaCodec codec = (MediaCodec) codecRef.value;
                            if (codec != null) {
                                codec.release();
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Runs the held task once and then clears the field. If the task throws, the
                    // field is not cleared.
                    RunnableHolder holder = (RunnableHolder) this.target;
                    Runnable task = holder.task;
                    if (task != null) {
                        task.run();
                        holder.task = null;
                    }
                    return;
                }
            case 8:
                {
                    // Two known framework exceptions during back handling are swallowed when their
                    // messages match exactly. Any other IllegalStateException or
                    // NullPointerException message is rethrown.
                    StreamController handler = (StreamController) this.target;
                    try {
                        StreamController.handleBackPressed(handler);
                    } catch (IllegalStateException exception) {
                        if (!CompatUtils.matches(exception.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                            throw exception;
                        }
                    } catch (NullPointerException exception) {
                        if (!CompatUtils.matches(exception.getMessage(),
                                "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                            throw exception;
                        }
                    }
                    return;
                }
            case 9:
                ComponentDialog.callSuperOnBackPressed((ComponentDialog) this.target);
                return;
            case 10:
                {
                    // Stops the native control handle only when the connection is open and has no
                    // active users. The handle is set to 0 under the lock before ctlStop, so a
                    // second run finds 0 and does nothing. events.send is then called with null
                    // and EmptyValue.INSTANCE.
                    ClientConnection clientConnection = (ClientConnection) this.target;
                    synchronized (clientConnection.lock) {
                        if (!clientConnection.pending && clientConnection.activeCount == 0) {
                            long handle = clientConnection.handle;
                            if (handle != 0L) {
                                clientConnection.handle = 0L;
                                Native.ctlStop(handle);
                                EventChannel events = clientConnection.state;
                                ConnectionIdle value = ConnectionIdle.INSTANCE;
                                events.setValue(value);
                            }
                        }
                    }
                    return;
                }
            case 11:
                buildEmojiTypeface();
                return;
            case 12:
                {
                    // Dispatches ON_PAUSE when resumeCount is 0, then ON_STOP when startCount is
                    // 0, in that order. ON_STOP also needs paused to be set, whether in this run
                    // or an earlier one.
                    Lifecycles holder = (Lifecycles) this.target;
                    LifecycleRegistry registry = holder.observers;
                    if (holder.resumeCount == 0) {
                        holder.paused = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (holder.startCount == 0 && holder.paused) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        holder.stopped = true;
                    }
                    return;
                }
            case 13:
                ((SessionInputView) this.target).showKeyboard();
                return;
            case 14:
                Flusher.flush((Flusher) this.target);
                return;
            case 15:
                startScreenCapture();
                return;
            case 16:
                {
                    // Drains the video encoder until running is cleared, passing each encoded
                    // buffer and any codec config data to the native handle. dequeueOutputBuffer
                    // waits up to 100000 µs (100 ms), so running is checked at least that often.
                    // An IllegalStateException, which MediaCodec throws when it is not executing,
                    // ends the loop.
                    EncoderSession session = (EncoderSession) this.target;
                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    while (session.running) {
                        int outputIndex;
                        try {
                            outputIndex = session.codec.dequeueOutputBuffer(info, 100000L);
                        } catch (IllegalStateException exception) {
                            return;
                        }
                        if (outputIndex >= 0) {
                            Object outputBuffer;
                            // A failure in getOutputBuffer is wrapped and then turned into null,
                            // so that buffer's data is skipped but the buffer is still released
                            // below.
                            try {
                                outputBuffer = session.codec.getOutputBuffer(outputIndex);
                            } catch (Throwable throwable) {
                                outputBuffer = new Failure(throwable);
                            }
                            if (outputBuffer instanceof Failure) {
                                outputBuffer = null;
                            }
                            ByteBuffer buffer = (ByteBuffer) outputBuffer;
                            // A handle of 0 means there is no native connection. The data is then
                            // dropped, but the buffer is still released.
                            long handle = ((Number) session.connection.handle.get()).longValue();
                            if (buffer != null) {
                                int size = info.size;
                                if (size > 0 && handle != 0L) {
                                    int flags = info.flags;
                                    int nativeFlags;
                                    // The codec flag values 1 (key frame) and 2 (codec config) map
                                    // to native flags 1 and 2. Other codec flags are not passed
                                    // on.
                                    if ((flags & 1) != 0) {
                                        nativeFlags = 1;
                                    } else {
                                        nativeFlags = 0;
                                    }
                                    if ((flags & 2) != 0) {
                                        nativeFlags |= 2;
                                    }
                                    Native.hostVideo(handle, buffer, info.offset, size, nativeFlags, info.presentationTimeUs,
                                            session.videoCodec.wireId, session.width, session.height);
                                }
                            }
                            try {
                                // Every dequeued buffer is released so the encoder does not run
                                // out of output buffers. false means nothing is rendered to a
                                // surface.
                                session.codec.releaseOutputBuffer(outputIndex, false);
                            } catch (Throwable ignored) {
                            }
                            continue;
                        }
                        // -2 is INFO_OUTPUT_FORMAT_CHANGED. Other negative results, such as a
                        // timeout, just loop again.
                        if (outputIndex == -2) {
                            MediaFormat outputFormat = session.codec.getOutputFormat();
                            ByteBuffer firstConfig;
                            if (outputFormat.containsKey("csd-0")) {
                                Object byteBuffer;
                                try {
                                    byteBuffer = outputFormat.getByteBuffer("csd-0");
                                } catch (Throwable throwable) {
                                    byteBuffer = new Failure(throwable);
                                }
                                if (byteBuffer instanceof Failure) {
                                    byteBuffer = null;
                                }
                                firstConfig = (ByteBuffer) byteBuffer;
                            } else {
                                firstConfig = null;
                            }
                            ByteBuffer secondConfig;
                            if (outputFormat.containsKey("csd-1")) {
                                Object byteBuffer;
                                try {
                                    byteBuffer = outputFormat.getByteBuffer("csd-1");
                                } catch (Throwable throwable) {
                                    byteBuffer = new Failure(throwable);
                                }
                                if (byteBuffer instanceof Failure) {
                                    byteBuffer = null;
                                }
                                secondConfig = (ByteBuffer) byteBuffer;
                            } else {
                                secondConfig = null;
                            }
                            // The csd-0 and csd-1 buffers that exist and read without error are
                            // joined in that order into one direct buffer. It is sent with native
                            // flag 2 and time 0; AV1 is excluded. For example, 20 and 8 remaining
                            // bytes make a 28-byte buffer. duplicate lets each put read a source
                            // without moving its position.
                            ArrayList list = ArrayUtils.filterNotNull(new ByteBuffer[]{firstConfig, secondConfig});
                            long handle = ((Number) session.connection.handle.get()).longValue();
                            if (!list.isEmpty() && handle != 0L && session.videoCodec != Codec.AV1) {
                                int count = list.size();
                                int i = 0;
                                int totalSize = 0;
                                while (i < count) {
                                    Object item = list.get(i);
                                    i++;
                                    totalSize += ((ByteBuffer) item).remaining();
                                }
                                ByteBuffer combined = ByteBuffer.allocateDirect(totalSize);
                                int count1 = list.size();
                                int j = 0;
                                while (j < count1) {
                                    Object item = list.get(j);
                                    j++;
                                    combined.put(((ByteBuffer) item).duplicate());
                                }
                                Native.hostVideo(handle, combined, 0, totalSize, 2, 0L, session.videoCodec.wireId,
                                        session.width, session.height);
                            }
                        }
                    }
                    return;
                }
            case 17:
                {
                    GamepadVibrationManager manager = (GamepadVibrationManager) this.target;
                    int state = SessionActivity.DEFAULT_MODE;
                    manager.releaseAllInputs();
                    return;
                }
            case 18:
                {
                    // Asks the input method service to show the soft keyboard for this view, with
                    // no flags.
                    View view = (View) this.target;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                }
            default:
                {
                    // Applies all queued text-input commands in one pass and clears
                    // scheduledUpdate so a new update can be posted. Ordinal 0 requests a restart
                    // and shows the keyboard, and ordinal 1 requests a restart and hides it.
                    // Ordinals 2 and 3 only set the keyboard state, and they are ignored while the
                    // latest restart request came from ordinal 1. Later commands override earlier
                    // ones.
                    InputConnection session = (InputConnection) this.target;
                    InputController controller = session.controller;
                    session.scheduledUpdate = null;
                    MutableVector commands = session.commands;
                    int size = commands.getSize();
                    Boolean showKeyboard;
                    if (size > 0) {
                        Object[] content = commands.content;
                        showKeyboard = null;
                        int i = 0;
                        do {
                            TextInputCommand command = (TextInputCommand) content[i];
                            int ordinal = command.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    // continue jumps to the loop condition, so ordinals outside 0
                                    // to 3 change neither value.
                                    if (ordinal != 2 && ordinal != 3 || CompatUtils.matches(restartInput, Boolean.FALSE)) {
                                        continue;
                                    }
                                    showKeyboard = command == TextInputCommand.ShowKeyboard;
                                    continue;
                                }
                                showKeyboard = Boolean.FALSE;
                            } else {
                                showKeyboard = Boolean.TRUE;
                            }
                            restartInput = showKeyboard;
                        } while (++i < size);
                    } else {
                        showKeyboard = null;
                    }
                    commands.clear();
                    // A restart requested by ordinal 0 happens before the keyboard change, and one
                    // from ordinal 1 happens after it. For example, ordinals 0 then 1 leave both
                    // values FALSE, so the keyboard is hidden and then input restarts.
                    if (CompatUtils.matches(restartInput, Boolean.TRUE)) {
                        ((InputMethodManager) ((LazyValue) controller.inputMethodManager).getValue())
                                .restartInput((View) controller.view);
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((KeyboardController) ((KeyboardController) controller.keyboardController).delegate).show();
                        } else {
                            ((KeyboardController) ((KeyboardController) controller.keyboardController).delegate).hide();
                        }
                    }
                    if (CompatUtils.matches(restartInput, Boolean.FALSE)) {
                        ((InputMethodManager) ((LazyValue) controller.inputMethodManager).getValue())
                                .restartInput((View) controller.view);
                    }
                    return;
                }
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler requires no throws
        // clause. The cast is unchecked, so the original throwable propagates as it is, and the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
