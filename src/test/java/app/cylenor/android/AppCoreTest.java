package app.cylenor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.cylenor.android.core.InstallReceiver;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AbortedOutcome;
import unnamed.ConflictOutcome;
import unnamed.CrashHandler;
import unnamed.FailedOutcome;
import unnamed.OutcomeEvent;
import unnamed.SettingsEdit;
import unnamed.SuccessOutcome;

/** Update install outcome, crash log, settings: through the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    private static CylenorApp app() {
        return (CylenorApp) RuntimeEnvironment.getApplication();
    }

    private static Object installStatus(int status, String message) {
        // The package installer's status broadcast, delivered to the manifest's receiver as Android does.
        Intent intent = new Intent("app.cylenor.android.UPDATE_INSTALLED");
        intent.putExtra("android.content.pm.extra.STATUS", status);
        if (message != null) {
            intent.putExtra("android.content.pm.extra.STATUS_MESSAGE", message);
        }
        new InstallReceiver().onReceive(app(), intent);
        ShadowLooper.idleMainLooper();
        return app().getUpdater().state.getValue();
    }

    private static Object failureOutcome(int status, String message) {
        return ((OutcomeEvent) installStatus(status, message)).outcome;
    }

    @Test
    public void installStatusBecomesTheUpdatersOutcome() {
        assertEquals(SuccessOutcome.INSTANCE, installStatus(0, null));
        assertEquals(AbortedOutcome.INSTANCE, failureOutcome(3, null));
        assertEquals(ConflictOutcome.INSTANCE, failureOutcome(5, null));
        assertEquals("disk full", ((FailedOutcome) failureOutcome(1, "disk full")).message);
        assertEquals("status 4", ((FailedOutcome) failureOutcome(4, null)).message);
    }

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashLog() throws Exception {
        CrashHandler installed = (CrashHandler) Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        new CrashHandler(installed.dir, (thread, error) -> handedOn.add(error))
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        File[] logs = new File(app().getFilesDir(), "crashes").listFiles((dir, name) -> name.matches("\\d+-java-\\d+\\.txt"));
        assertEquals(1, logs.length);
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8).contains("boom"));
        assertEquals(1, handedOn.size());
    }

    @Test
    public void settingChangeIsSavedToSettingsJson() throws Exception {
        app().applySettings(new SettingsEdit(20, (byte) 7));
        assertEquals(20, app().getSettings().getSettings().terminalFont);
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(new File(app().getFilesDir(), "settings.json").toPath()), StandardCharsets.UTF_8));
        assertEquals(20, saved.getInt("terminalFont"));
    }
}
