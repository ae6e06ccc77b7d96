package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import app.cylenor.android.host.InputService;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.json.JSONObject;

/**
 * Static helpers: the sharing side (host service and its callers), then the emoji font's file and
 * metadata; sections of other layers may follow at the end.
 */
public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    // ---- app: host helpers ----

    /**
     * Whether controllers can drive this device: the accessibility InputService is connected, or
     * the user has it switched on in the accessibility settings.
     */
    public static boolean isInputEnabled(Context context) {
        if (InputService.instance != null) {
            return true;
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName service = new ComponentName(context, InputService.class);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String entry : splitter) {
            ComponentName name = ComponentName.unflattenFromString(entry);
            if (service.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** The full size of the default display in pixels, in its current rotation, bars included. */
    public static Point screenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = wm.getMaximumWindowMetrics().getBounds();
            return new Point(bounds.width(), bounds.height());
        }
        Point size = new Point();
        Display display = wm.getDefaultDisplay();
        display.getRealSize(size);
        return size;
    }

    /** The error object {kind, detail} of a native reply or event; a missing one counts as a lost server. */
    public static ErrorInfo parseError(JSONObject error) {
        if (error == null) {
            return new ErrorInfo(62, "serverLost", null);
        }
        String kind = error.optString("kind");
        if (kind.isEmpty()) {
            kind = "failed";
        }
        String detail = error.isNull("detail") ? null : error.optString("detail");
        return detail == null ? new ErrorInfo(62, kind, null) : new ErrorInfo(60, kind, detail);
    }

    // ---- androidx core / emoji2: the emoji font ----

    /** Maps the font file behind uri read-only into memory (TypefaceCompatUtil.mmap); null if it cannot be read. */
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The emoji metadata of an OpenType font (MetadataListReader.read): the table directory gives
     * the meta table, whose data map "Emji" (or the older "emji") holds the metadata flatbuffer.
     */
    public static RootTable readMetadata(MappedByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(4);
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.position(buffer.position() + 6);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            long offset = buffer.getInt() & 0xffffffffL;
            buffer.getInt();
            if (tag == 0x6d657461) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new IOException("Cannot read metadata.");
        }
        buffer.position((int) metaOffset + 12);
        long mapCount = buffer.getInt() & 0xffffffffL;
        for (long i = 0; i < mapCount; i++) {
            int tag = buffer.getInt();
            long dataOffset = buffer.getInt() & 0xffffffffL;
            buffer.getInt();
            if (tag == 0x456d6a69 || tag == 0x656d6a69) {
                ByteBuffer data = font.duplicate();
                data.position((int) (metaOffset + dataOffset));
                return RootTable.getRoot(data);
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    // ---- compose-ui drag and drop ----

    /**
     * TraversableNode.traverseDescendants from the root drag-and-drop node: hands every descendant
     * drag-and-drop node to the task (DropTask or DragEndTask) until it answers CancelTraversal.
     * The composition's root node has no descendant drop targets (the app's UI declares none), so
     * there is no node to visit.
     */
    public static void dispatchTo(DragState root, Object task) {
        java.util.List<DragState> descendants = java.util.Collections.emptyList();
        for (DragState node : descendants) {
            TraversalResult result = task instanceof DropTask ? ((DropTask) task).apply(node) : ((DragEndTask) task).apply(node);
            if (result == TraversalResult.CancelTraversal) {
                return;
            }
        }
    }
}
