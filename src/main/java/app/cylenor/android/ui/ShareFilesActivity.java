/*
 * Gathers the URIs from a share intent and picks a target. A connected, interactive session is
 * chosen first, then an active in-process host; a view-only session gets no target at all. For
 * each URI it looks up a display name and size, opens a read-only descriptor and adds a JSON entry
 * with name, size and raw descriptor. The resulting array goes to the target in one call, and its
 * Boolean answer picks the toast. Every path ends in a toast and finish().
 */
package app.cylenor.android.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.Toast;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.R;
import app.cylenor.android.host.HostService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ClipFiles;
import unnamed.CompareUtils;
import unnamed.ConnectedState;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import unnamed.FocusUtils;
import unnamed.JsonUtils;
import unnamed.OffsetMath;
import unnamed.RemoteSession;
import unnamed.ResultUtils;
import unnamed.ShareMessageHandler;
import unnamed.TextInput;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ValueMapper;

/// Target of the ACTION_SEND / ACTION_SEND_MULTIPLE share intents: hands the shared files to the attached session's host or to
// the in-process host, shows a toast and finishes without drawing anything.
public final class ShareFilesActivity extends Activity {

    public static final int STABILITY = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        List files = EmptyList.INSTANCE;  // empty → a no-file intent (a malformed share) reaches the FAIL toast too
        String action = intent.getAction();
        if (action != null) {
            // The case constants are the action strings' hash codes. The equals() check inside
            // each case is still needed because different strings can share a hash.
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND")) {
                        // From API 33 the lookup goes through TextInput; older releases use the
                        // untyped getParcelableExtra. A missing stream leaves files empty.
                        Uri uri = Build.VERSION.SDK_INT >= 33 ? (Uri) TextInput.getParcelableUri(intent)
                                : (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                        if (uri != null) {
                            files = JsonUtils.singletonList(uri);
                        }
                    }
                    break;
                case -58484670:
                    if (action.equals("android.intent.action.SEND_MULTIPLE")) {
                        ArrayList uris = Build.VERSION.SDK_INT >= 33
                                ? TextInput.getParcelableArrayList(intent)
                                : intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                        if (uris != null) {
                            files = uris;
                        }
                    }
                    break;
            }
        }
        Application application = getApplication();
        application.getClass();
        // The application's current session. Null means none is attached, and the in-process host
        // is tried instead.
        RemoteSession session = (RemoteSession) ((CylenorApp) application).sessionStateFlow.delegate.getValue();
        Function1 sendFiles = null;
        // The labelled block picks the target. A view-only session breaks out with sendFiles still
        // null, so it never falls back to the host. A session that is not connected or is closed
        // falls through to the host check.
        outer: {
            if (session != null) {  // an attached, connected session's host takes the files
                if (session.isViewOnly()) {
                    break outer;
                }
                if (!session.isViewOnly() && session.nativeHandle != 0) {
                    if (session.sessionId >= 0 && !session.closed) {
                        boolean isConnected = CompareUtils.areEqual(session.status.getValue(), ConnectedState.INSTANCE);
                        if (isConnected) {
                            sendFiles = new ShareMessageHandler(session, (byte) 7);
                            break outer;
                        }
                    }
                }
            }
            HostService host = HostService.instance;
            // If no host is active either, sendFiles stays null and the failure toast is shown.
            if (OffsetMath.isHostActive()) {  // not attached: an in-process host takes them
                sendFiles = new ValueMapper((byte) 19);
            }
        }
        boolean success;
        // A target and at least one URI are both required; otherwise nothing is opened.
        if (sendFiles != null && !files.isEmpty()) {
            ConcurrentHashMap recentBatches = ClipFiles.recentBatches;
            JSONArray entries = new JSONArray();
            Iterator it = files.iterator();
            while (it.hasNext()) {
                Uri uri = (Uri) it.next();
                Object result;
                // Each URI has its own try, so one bad file is only logged and the loop goes on.
                // With three shared files where one fails to open, two entries are sent.
                try {
                    // The last path segment is the fallback name, and "file" the fallback after
                    // that. A display name from the provider overrides both.
                    String name = uri.getLastPathSegment();
                    if (name == null) {
                        name = "file";
                    }
                    // -1 marks an unknown size. The provider's _size column is tried first, then
                    // the descriptor's stat size.
                    long size = -1;
                    // Indices 0 and 1 below follow the order of this projection. A null cursor
                    // skips straight to opening the descriptor.
                    Cursor cursor = getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                String displayName = cursor.getString(0);
                                if (displayName != null) {
                                    name = displayName;
                                }
                                if (!cursor.isNull(1)) {
                                    size = cursor.getLong(1);
                                }
                            }
                        } catch (Throwable th) {
                            FocusUtils.closeSuppressed(cursor, th);
                            throw th;
                        }
                        cursor.close();
                    }
                    // A null descriptor drops the file without a log entry.
                    ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(uri, "r");
                    if (descriptor != null) {
                        if (size < 0) {
                            size = descriptor.getStatSize();
                        }
                        // A file whose size is still unknown is closed and left out. Otherwise
                        // detachFd() moves the raw descriptor number into the entry, so the
                        // ParcelFileDescriptor no longer owns or closes it.
                        if (size < 0) {
                            descriptor.close();
                        } else {
                            // a slash in the name would turn it into a path
                            entries.put(new JSONObject().put("name", name.replace('/', '_')).put("size", size).put("fd", descriptor.detachFd()));
                        }
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                // Non-null only for a FailureResult, which holds the throwable caught above.
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.w("ClipFiles", "can't open a shared file", error);
                }
            }
            // If no file could be opened, the target is never called and the share counts as
            // failed.
            if (entries.length() == 0) {
                success = false;
            } else {
                // The target's Boolean result decides which toast appears.
                success = ((Boolean) sendFiles.invoke(entries)).booleanValue();
            }
        } else {
            success = false;
        }
        // Duration 1 is Toast.LENGTH_LONG. The activity finishes right away and never shows a UI
        // of its own.
        Toast.makeText(this, success ? R.string.sent_to_target : R.string.send_to_target_failed, 1).show();
        finish();
    }
}
