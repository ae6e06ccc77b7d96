package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.cylenor.android.R;
import app.cylenor.android.host.HostService;
import app.cylenor.android.host.InputService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The host tab's actions that need its activity. Sharing starts with the screen-capture consent,
 * asked through the activity-result registry; a granted result starts HostService with the START
 * action and the grant (resultCode, data), a refused one is shown as the stop reason. Control also
 * needs the accessibility InputService: its settings page is opened once sharing is on, and
 * choosing view only switches the service off again.
 */
public final class AccessCallbacks implements Function1<Object, Unit> {
    public static final String CAPTURE_KEY = "cylenor-screen-capture";

    public final StreamController activity;
    public final ResultLauncher captureLauncher;
    /** The level asked for last (an AccessRequest), null once sharing is stopped or refused. */
    public final MutableState pending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** Control was chosen before sharing ran: input settings follow the consent. */
    private boolean inputWanted;

    public AccessCallbacks(StreamController activity) {
        this.activity = activity;
        this.captureLauncher = activity.getActivityResultRegistry().register(CAPTURE_KEY, this);
    }

    /** Applies a level: null stops sharing, a level starts it if needed and sets up input for it. */
    public final void choose(AccessLevel level) {
        if (level == null) {
            inputWanted = false;
            pending.setValue(null);
            OffsetMath.updateHostService(activity);
            return;
        }
        pending.setValue(new AccessRequest(level));
        boolean sharing = HostService.instance != null;
        if (level == AccessLevel.CONTROL) {
            if (!MediaCodecUtil.isInputEnabled(activity)) {
                if (sharing) {
                    openInputSettings();
                } else {
                    inputWanted = true;
                }
            }
        } else {
            inputWanted = false;
            InputService input = InputService.instance;
            if (input != null) {
                // Without the service nothing can be injected, whatever a controller sends.
                input.disableSelf();
            }
        }
        if (!sharing) {
            requestCapture();
        }
    }

    public final void requestCapture() {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Activity.MEDIA_PROJECTION_SERVICE);
        captureLauncher.launch(manager.createScreenCaptureIntent());
    }

    public final void openInputSettings() {
        activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The consent result (an ActivityResultData). */
    @Override
    public final Unit invoke(Object value) {
        ActivityResultData result = (ActivityResultData) value;
        if (result.resultCode != Activity.RESULT_OK || result.data == null) {
            Log.i("cylenor", "screen capture not granted");
            inputWanted = false;
            pending.setValue(null);
            synchronized (HostStateStore.INSTANCE) {
                HostStateStore.state.setValue(new HostStatus(94, activity.getString(R.string.notif_err), false));
            }
            return Unit.INSTANCE;
        }
        Intent start = new Intent(activity, HostService.class).setAction("app.cylenor.android.START")
                .putExtra("resultCode", result.resultCode).putExtra("data", result.data);
        // onStartCommand goes to the foreground at once, as a foreground service start requires.
        if (Build.VERSION.SDK_INT >= 26) {
            activity.startForegroundService(start);
        } else {
            activity.startService(start);
        }
        if (inputWanted) {
            inputWanted = false;
            openInputSettings();
        }
        return Unit.INSTANCE;
    }
}
