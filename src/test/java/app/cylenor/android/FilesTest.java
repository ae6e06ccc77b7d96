package app.cylenor.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.ParcelFileDescriptor;
import app.cylenor.android.core.Native;
import app.cylenor.android.host.HostService;
import app.cylenor.android.ui.ShareFilesActivity;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.ConnectedState;
import unnamed.HostStateStore;
import unnamed.HostStatus;
import unnamed.RemoteSession;
import unnamed.SessionMode;

/**
 * Files shared from another app go to the connected session (through the relay stand-in to
 * this device's own host). The host side puts them on the clipboard as provider URIs, and the
 * notification's save action writes them to Download/Cylenor.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    private CylenorApp app;
    private ServiceController<HostService> host;

    @Before
    public void setUp() throws Exception {
        app = (CylenorApp) RuntimeEnvironment.getApplication();
        DeviceMedia.install();
        Start.Shared.dir = Files.createTempDirectory("shared").toFile();
        Robolectric.setupContentProvider(Start.Shared.class, "start.shared");
        Robolectric.setupContentProvider(MediaDownloads.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() throws Exception {
        app.disposeSession((RemoteSession) app.sessionState.getValue());
        if (host != null) {
            // The host's event thread lets go of the viewers' wake lock once they left; stopping
            // the host while it does so would release it twice.
            await(() -> ((HostStatus) HostStateStore.state.getValue()).controllers.isEmpty());
            host.destroy();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Shares this device (a granted capture); the code it registered under. */
    private String shareThisDevice() throws Exception {
        host = Robolectric.buildService(HostService.class, new Intent("app.cylenor.android.START")
                .putExtra("resultCode", Activity.RESULT_OK).putExtra("data", new Intent())).create().startCommand(0, 1);
        File hostJson = new File(app.getFilesDir(), "host.json");
        await(hostJson::exists);
        return new JSONObject(new String(Files.readAllBytes(hostJson.toPath()), StandardCharsets.UTF_8)).getString("code");
    }

    /** Connects this app's session to a host code, as the Hosts tab does. */
    private void connect(String code) throws Exception {
        RemoteSession session = app.connect(code, SessionMode.CONTROL, null);
        await(() -> session.status.getValue() == ConnectedState.INSTANCE);
    }

    private void connectToOwnHost() throws Exception {
        connect(shareThisDevice());
    }

    /** Another app shares files written with these contents (SEND_MULTIPLE of content: URIs). */
    private void share(String... names) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : names) {
            Files.writeString(new File(Start.Shared.dir, name).toPath(), "contents of " + name);
            uris.add(Uri.parse("content://start.shared/" + name));
        }
        Robolectric.buildActivity(ShareFilesActivity.class, new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)).setup();
        ShadowLooper.idleMainLooper();
    }

    private byte[] bytes(String name) throws Exception {
        return Files.readAllBytes(new File(Start.Shared.dir, name).toPath());
    }

    private Notification clipFilesNotification() {
        for (android.service.notification.StatusBarNotification n : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            if (n.getId() == 7301) {
                return n.getNotification();
            }
        }
        return null;
    }

    @Test
    public void filesSharedToTheConnectedSessionReachTheHost() throws Exception {
        connectToOwnHost();
        share("a.txt", "b.txt");
        assertEquals("Files sent", ShadowToast.getTextOfLatestToast());
        await(() -> clipFilesNotification() != null);
        assertEquals("Files on the clipboard: 2", clipFilesNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aShareWithNoSessionOrHostFails() throws Exception {
        share("a.txt");
        assertEquals("No connected session or shared screen to send the files to", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivedFilesAreOnTheClipboardAndTheSaveActionWritesThem() throws Exception {
        connectToOwnHost();
        share("a.txt", "b.txt");
        await(() -> clipFilesNotification() != null);
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals(2, clip.getItemCount());
        String[] names = {"a.txt", "b.txt"};
        for (int i = 0; i < 2; i++) {
            Uri uri = clip.getItemAt(i).getUri();
            assertTrue(uri.toString(), uri.toString().startsWith("content://app.cylenor.android.clipfiles/"));
            try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                assertArrayEquals(bytes(names[i]), in.readAllBytes());
            }
        }

        clipFilesNotification().actions[0].actionIntent.send();
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/Cylenor");
        await(() -> new File(saved, "b.txt").exists() && "Saved to Downloads/Cylenor".equals(
                String.valueOf(clipFilesNotification().extras.getCharSequence(Notification.EXTRA_TITLE))));
        for (String name : names) {
            assertArrayEquals(bytes(name), Files.readAllBytes(new File(saved, name).toPath()));
        }
    }

    @Test
    public void theNewestOfferStaysOnTheClipboardWhenOldOnesAreDropped() throws Exception {
        connectToOwnHost();
        for (int i = 1; i <= 12; i++) {
            String name = "f" + i + ".txt";
            share(name);
            await(() -> clipFilesNotification() != null && String.valueOf(clipFilesNotification().extras.getCharSequence(Notification.EXTRA_TEXT)).equals(name));
            Uri uri = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getUri();
            try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                assertArrayEquals(bytes(name), in.readAllBytes());
            }
        }
    }

    @Test
    public void savingFilesWhoseOfferIsGoneReportsTheFailure() throws Exception {
        connectToOwnHost();
        share("a.txt");
        await(() -> clipFilesNotification() != null);
        // The session that offered them ends (closed on a thread of its own), and the relay drops
        // its files before the host hears that its controller left.
        app.disposeSession((RemoteSession) app.sessionState.getValue());
        await(() -> ((HostStatus) HostStateStore.state.getValue()).controllers.isEmpty());
        clipFilesNotification().actions[0].actionIntent.send();
        await(() -> "Couldn't save a.txt".equals(String.valueOf(clipFilesNotification().extras.getCharSequence(Notification.EXTRA_TITLE))));
    }

    @Test
    public void withoutASessionTheSharedScreenOffersTheFilesToItsController() throws Exception {
        String code = shareThisDevice();
        // A controller elsewhere connects to this device's code.
        long remote = Native.ctlStart("{}");
        int sid = new JSONObject(Native.ctlCall(remote, new JSONObject().put("cmd", "connect").put("host", code).toString())).getJSONObject("ok").getInt("sid");
        await(() -> !((HostStatus) HostStateStore.state.getValue()).controllers.isEmpty());
        share("a.txt");
        assertEquals("Files sent", ShadowToast.getTextOfLatestToast());
        JSONObject offer = null;
        for (int i = 0; i < 40 && (offer == null || !offer.optString("type").equals("clipboardFiles")); i++) {
            byte[] message = Native.ctlPollSession(remote, sid, 50);
            offer = message != null && message[0] == '{' ? new JSONObject(new String(message, StandardCharsets.UTF_8)) : offer;
        }
        JSONObject item = offer.getJSONArray("items").getJSONObject(0);
        long stream = Native.filesOpen(offer.getLong("key"), item.getJSONArray("path").toString(), item.getLong("size"), item.getLong("mtime"));
        byte[] read = new byte[64];
        assertArrayEquals(bytes("a.txt"), Arrays.copyOf(read, Native.filesRead(stream, 0, read, read.length)));
        Native.ctlStop(remote);
    }

    @Test
    public void filesOnTheConnectedHostsClipboardArePublishedHere() throws Exception {
        // A computer elsewhere shares its screen; this app's session connects to it.
        long desk = Native.hostStart("{\"name\":\"desk\"}");
        JSONObject event = new JSONObject();
        while (!event.optString("type").equals("registered")) {
            event = new JSONObject(Native.hostPollEvent(desk, 100));
        }
        connect(event.getString("code"));
        File file = new File(Start.Shared.dir, "c.txt");
        Files.writeString(file.toPath(), "contents of c.txt");
        int fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).detachFd();
        Native.hostCall(desk, new JSONObject().put("op", "offerFiles").put("files", new org.json.JSONArray()
                .put(new JSONObject().put("name", "c.txt").put("size", file.length()).put("fd", fd))).toString());
        await(() -> clipFilesNotification() != null);
        Uri uri = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getUri();
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(bytes("c.txt"), in.readAllBytes());
        }
        Native.hostStop(desk);
    }
}
