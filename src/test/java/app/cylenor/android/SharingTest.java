package app.cylenor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import app.cylenor.android.host.HostService;
import app.cylenor.android.host.InputService;
import app.cylenor.android.ui.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ActionEntry;
import unnamed.HostStateStore;
import unnamed.HostStatus;
import unnamed.MediaCodecUtil;
import unnamed.RemoteSession;
import unnamed.SemanticKeys;
import unnamed.SystemAction;

/**
 * Sharing this device from the share tab: the code from the relay in the notification and
 * host.json, a controller connecting with it (notification, video frames, the phone's sound, its
 * input injected through the accessibility service), disconnect all, forget paired, stop.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    /** Runs the action (on-click or set-text) of the node at the text or its nearest ancestor, as the start's user does. */
    @SuppressWarnings("unchecked")
    private static void act(Activity activity, String text, Object key, Object... args) {
        List<Object> nodes = Screen.reachable(List.of(activity.getWindow()));
        for (Object n = Screen.find(nodes, text); n != null && nodes.contains(n); n = Screen.parent(n)) {
            Object action = Screen.config(n).get(key);
            if (action instanceof ActionEntry) {
                Object f = ((ActionEntry) action).action;
                Object unused = args.length == 0 ? ((Function0<?>) f).invoke() : ((Function1<Object, ?>) f).invoke(args[0]);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("nothing at " + text);
    }

    private static void tap(Activity activity, String text) {
        act(activity, text, SemanticKeys.ON_CLICK);
    }

    /** Lets the background threads and the main looper run until the condition holds (at most 10 s). */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }

    private static Notification notification(int id) {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification s : nm.getActiveNotifications()) {
            if (id < 0 ? s.getId() >= 1000 : s.getId() == id) {
                return s.getNotification();
            }
        }
        return null;
    }

    private static String text(Notification n, String key) {
        return String.valueOf(n.extras.getCharSequence(key));
    }

    /** The intent a notification action starts, delivered to the running service as Android would. */
    private static void press(HostService service, Notification n) {
        Intent intent = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        service.onStartCommand(intent, 0, 2);
        ShadowLooper.idleMainLooper();
    }

    private static HostStatus status() {
        return (HostStatus) HostStateStore.state.getValue();
    }

    @Test
    public void sharingShowsTheCodeTakesAControllerAndItsInputAndStops() throws Exception {
        CylenorApp app = (CylenorApp) RuntimeEnvironment.getApplication();
        DeviceMedia.install();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);  // by the user, in the system's app settings
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, "Share this device");
        tap(activity, "Start sharing");
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        Intent start = shadowOf(app).getNextStartedService();
        HostService service = Robolectric.buildService(HostService.class, start).create().startCommand(0, 1).get();
        File hostJson = new File(app.getFilesDir(), "host.json");
        // The code is saved in host.json on the host's event thread just before the notification shows it.
        await("the code in the notification", () -> hostJson.exists() && text(notification(1), Notification.EXTRA_TEXT).startsWith("Code"));
        String code = String.valueOf(new JSONObject(Files.readString(hostJson.toPath())).getInt("code"));
        assertEquals("Code " + code.substring(0, 3) + " " + code.substring(3), text(notification(1), Notification.EXTRA_TEXT));

        // The user turns the accessibility service on; the host restarts under the same code with input.
        InputService input = Robolectric.buildService(InputService.class).create().get();
        input.onServiceConnected();
        await("input in the host", () -> service.hostHandle != 0 && MediaCodecUtil.isInputEnabled(app));

        long heard = DeviceMedia.soundPlayed.get();
        tap(activity, "Hosts");
        act(activity, "Enter the host's code", SemanticKeys.SET_TEXT, code);
        tap(activity, "Connect");
        await("a controller", () -> notification(-1) != null);
        assertTrue(text(notification(-1), Notification.EXTRA_TEXT), text(notification(-1), Notification.EXTRA_TEXT).startsWith("can control"));
        RemoteSession session = (RemoteSession) app.sessionState.getValue();
        await("a video frame", () -> session.frameSizeState.getValue() != null);
        await("the host's sound from the controller's speaker", () -> DeviceMedia.soundPlayed.get() > heard);
        session.sendSystemAction(SystemAction.BACK);
        await("the injected back", () -> shadowOf(input).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_BACK));
        File pairingJson = new File(app.getFilesDir(), "pairing.json");
        String paired = Files.readString(pairingJson.toPath());

        press(service, notification(-1));
        await("no viewers", () -> text(notification(1), Notification.EXTRA_TITLE).equals("Sharing this device"));
        assertTrue(status().controllers.isEmpty());

        tap(activity, "Share this device");
        tap(activity, "Forget paired devices");
        assertTrue(paired, paired.contains("\"name\":\"robolectric\""));
        await("pairing.json rewritten", () -> !paired.equals(read(pairingJson)));
        assertTrue(read(pairingJson), read(pairingJson).contains("\"paired\":[]"));

        press(service, notification(1));
        assertNull(notification(1));
        assertFalse(status().sharing);
        assertNull(HostService.instance);
        session.close();
        input.onDestroy();
    }

    @Test
    public void aRefusedConsentShowsWhyAndSharingCanBeStartedAgain() {
        CylenorApp app = (CylenorApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, "Share this device");
        tap(activity, "Start sharing");
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(app.getString(R.string.notif_err), status().reason);
        assertNotNull(Screen.find(Screen.reachable(List.of(activity.getWindow())), app.getString(R.string.notif_err)));

        tap(activity, "Start sharing");
        consent = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        assertEquals("app.cylenor.android.START", shadowOf(app).getNextStartedService().getAction());
    }

    private static String read(File f) {
        try {
            return Files.readString(f.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
