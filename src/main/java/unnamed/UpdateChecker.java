/*
 * Checks a GitHub repository for newer releases, downloads the chosen APK under a size cap with a
 * SHA-256 check, and commits it to a system install session. Progress and outcome live in one
 * observable state value. runUpdateCheck and handleUpdateAction set that state first and then
 * launch the work on the coroutine scope, so callers return at once. checkIfDue throttles
 * automatic checks, while fetchReleases and readBody do the HTTP reads. The check and release-page
 * entry points do nothing when no valid repository is set.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.core.InstallReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;

public final class UpdateChecker {
    public static final Version currentVersion;
    public static final String repository;
    public final Context appContext;
    public final File cacheDir;
    public volatile boolean forced;
    /**
     * Elapsed realtime of the last automatic check; 0 means none has run yet in this process.
     */
    public volatile long lastCheckMillis;
    /**
     * Activity intent started when the state is ReadyState; while it is null, the action does
     * nothing in that state.
     */
    public volatile Intent pendingIntent;
    public final AppConfigStore settingsStore;
    public final CoroutineScope scope;
    public final StateFlowAdapter stateHolder;
    public final EventChannel state;
    public volatile String downloadUrl;

    static {
        String trimmed = StringUtils.trim("").toString();
        // the repository is only used when it has the "owner/name" form
        Pattern pattern = Pattern.compile("[A-Za-z0-9_.-]+/[A-Za-z0-9_.-]+");
        // When the trimmed text isn't in owner/name form, repository is null, and checkIfDue,
        // runUpdateCheck and openReleasePage then return at once.
        repository = !pattern.matcher(trimmed).matches() ? null : trimmed;
        PatternHolder enumEntriesList = Version.PATTERN;
        String version = "0.4.4";
        Version version2 = Version.parse(version);
        // A version string that doesn't parse falls back to 0.0.0 with an empty list, so
        // currentVersion is never null.
        currentVersion = version2 == null ? new Version(0, 0, 0, EmptyList.INSTANCE) : version2;
    }

    public UpdateChecker(CylenorApp app, AppConfigStore settingsStore) {
        this.settingsStore = settingsStore;
        Context applicationContext = app.getApplicationContext();
        this.appContext = applicationContext;
        // Tasks launched here run on Dispatchers.IO, so the blocking network and file calls inside
        // them stay off the caller's thread.
        this.scope = ScopeFactory.create(ArrangementHelpers.withDispatcher(ArgChecker.createSupervisorJob(), Dispatchers.getIO()));
        this.state = JsonUtils.createState(InitialState.INSTANCE);
        this.stateHolder = new StateFlowAdapter(this.state);
        this.cacheDir = new File(applicationContext.getCacheDir(), "update");
        CoroutineHelpers.launch$default(this.scope, null, new StartupTask((byte) 1, null, this), 3);
    }

    /**
     * Turns an IO failure into short text: the HTTP message or "HTTP <code>", "not found" for
     * FileNotFoundException, and otherwise the message or the exception's own string.
     */
    public static String describeError(IOException iOException) {
        if (iOException instanceof HttpStatusException) {
            String message = iOException.getMessage();
            return message == null ? MathUtils.appendInt("HTTP ", ((HttpStatusException) iOException).statusCode) : message;
        }
        if (iOException instanceof FileNotFoundException) {
            return "not found";
        }
        String message2 = iOException.getMessage();
        return message2 == null ? iOException.toString() : message2;
    }

    public static HttpURLConnection openConnection2(String str, String str2) throws IOException {
        URLConnection openConnection = new URL(str).openConnection();
        openConnection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        // Waits up to 20 s to connect and 60 s between reads, and follows redirects.
        httpURLConnection.setConnectTimeout(20000);
        httpURLConnection.setReadTimeout(60000);
        httpURLConnection.setInstanceFollowRedirects(true);
        httpURLConnection.setRequestProperty("User-Agent", "Cylenor/0.4.4 (android)");
        if (str2 != null) {
            httpURLConnection.setRequestProperty("Accept", str2);
        }
        return httpURLConnection;
    }

    public static JSONArray fetchReleases(String str, ReleaseChannel releaseChannel) throws IOException, JSONException {
        boolean z = releaseChannel == ReleaseChannel.STABLE;
        // STABLE asks for the single latest release; other channels fetch up to 30 releases as a
        // list.
        HttpURLConnection openConnection2 = openConnection2(MathUtils.concatThree("https://api.github.com/repos/", str, "/releases") + (z ? "/latest" : "?per_page=30"), "application/vnd.github+json");
        try {
            int ordinal = releaseChannel.ordinal();
            // Ordinal 0 gets one object and wraps it in a one-element array, so both branches
            // return the same shape. Ordinal 1 already gets an array, and any other ordinal
            // throws.
            if (ordinal == 0) {
                JSONArray put = new JSONArray().put(new JSONObject(readBody(openConnection2, 8388608)));
                put.getClass();
                return put;
            }
            if (ordinal == 1) {
                return new JSONArray(readBody(openConnection2, 8388608));
            }
            throw new NoWhenBranchMatchedException();
        } catch (HttpStatusException e) {
            // Only for STABLE does a 404 become an empty array. Every other HTTP error propagates,
            // including a 404 on the list endpoint.
            if (!z || e.statusCode != 404) {
                throw e;
            }
            return new JSONArray();
        } finally {
            openConnection2.disconnect();
        }
    }

    /**
     * Returns the whole body as UTF-8 text or throws. A status outside 200–299 raises
     * HttpStatusException before the stream is opened, and a body longer than i bytes raises
     * IOException.
     */
    public static String readBody(HttpURLConnection httpURLConnection, int i) throws IOException {
        int responseCode = httpURLConnection.getResponseCode();
        if (200 > responseCode || responseCode >= 300) {
            throw new HttpStatusException(responseCode);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        String str;
        try {
            inputStream.getClass();
            // Reads at most one byte past the limit, so an oversized body is caught without
            // reading all of it. With a limit of 8388608 the loop stops at 8388609 bytes and the
            // length check rejects it; an empty body gives an empty string.
            int i2 = i + 1;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr = new byte[16384];
            while (byteArrayOutputStream.size() < i2) {
                // Each read asks for no more than what is left up to i + 1, in chunks of at most
                // 16 KiB.
                int read = inputStream.read(bArr, 0, Math.min(16384, i2 - byteArrayOutputStream.size()));
                if (read < 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
            if (byteArray.length > i) {
                throw new IOException("answer too large");
            }
            str = new String(byteArray, CharsetDefaults.UTF_8);
        } catch (Throwable th) {
            // On failure the stream is closed through closeSuppressed and the original throwable
            // is rethrown.
            try {
                throw th;
            } finally {
                FocusUtils.closeSuppressed(inputStream, th);
            }
        }
        inputStream.close();
        return str;
    }

    public final void checkIfDue() {
        if (repository == null || !this.settingsStore.getSettings().checkUpdates) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A check runs at most once per 21600000 ms (6 hours) of elapsed realtime, which keeps
        // counting during sleep; a last check at 1,000,000 makes the next one due at 22,600,000.
        // The timestamp is stored before the check, so a failed check still waits the full
        // interval.
        if (this.lastCheckMillis == 0 || elapsedRealtime - this.lastCheckMillis >= 21600000) {
            this.lastCheckMillis = elapsedRealtime;
            runUpdateCheck(false, true);
        }
    }

    public final void runUpdateCheck(boolean z, boolean z2) {
        String str = repository;
        // A busy state makes this call a no-op.
        if (str == null || ((UpdateState) this.state.getValue()).isBusy()) {
            return;
        }
        // The state from before CheckingState and the channel chosen now are handed to the task
        // with both flags; forced also stays readable in the field.
        UpdateState updateState = (UpdateState) this.state.getValue();
        ReleaseChannel releaseChannel = this.settingsStore.getSettings().updateChannel;
        this.forced = z2;
        this.state.setValue(CheckingState.INSTANCE);
        CoroutineHelpers.launch$default(this.scope, null, new RunUpdateCheck(this, str, releaseChannel, updateState, z, z2, null), 3);
    }

    public final void installApk(File file) throws IOException {
        Context context = this.appContext;
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        packageInstaller.getClass();
        // Mode 1 is MODE_FULL_INSTALL. Naming this app's own package makes the session install
        // only an update of this app.
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
        sessionParams.setAppPackageName(context.getPackageName());
        sessionParams.setSize(file.length());
        if (Build.VERSION.SDK_INT >= 31) {
            SessionCompat.configure(sessionParams);
        }
        int createSession = packageInstaller.createSession(sessionParams);
        try {
            PackageInstaller.Session sessionOpenSession = packageInstaller.openSession(createSession);
            try {
                // Streams the APK into the session as base.apk in 8 KiB chunks. fsync flushes it
                // before the stream is closed and the session committed.
                OutputStream outputStreamOpenWrite = sessionOpenSession.openWrite("base.apk", 0L, file.length());
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int read = fileInputStream.read(buffer);
                        while (read >= 0) {
                            outputStreamOpenWrite.write(buffer, 0, read);
                            read = fileInputStream.read(buffer);
                        }
                    } catch (Throwable th) {
                        FocusUtils.closeSuppressed(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                    sessionOpenSession.fsync(outputStreamOpenWrite);
                } catch (Throwable th) {
                    FocusUtils.closeSuppressed(outputStreamOpenWrite, th);
                    throw th;
                }
                outputStreamOpenWrite.close();
                Intent intentAction = new Intent(context, (Class<?>) InstallReceiver.class).setAction("app.cylenor.android.UPDATE_INSTALLED");
                intentAction.getClass();
                // The request code is the session id, so each session gets its own PendingIntent.
                // 134217728 is FLAG_UPDATE_CURRENT, and 33554432 is FLAG_MUTABLE, added on API 31+
                // so the installer can fill in its result extras for InstallReceiver.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, createSession, intentAction, 134217728 | (Build.VERSION.SDK_INT >= 31 ? 33554432 : 0));
                broadcast.getClass();
                sessionOpenSession.commit(broadcast.getIntentSender());
            } catch (Throwable th) {
                FocusUtils.closeSuppressed(sessionOpenSession, th);
                throw th;
            }
            sessionOpenSession.close();
            Log.i("cylenor", "the update is handed to the system installer");
        } catch (Exception e) {
            try {
                packageInstaller.abandonSession(createSession);
            } catch (Throwable unused) {
            }
            throw e;
        }
    }

    /**
     * Returns the file only if its SHA-256 equals the expected checksum and, when size is
     * positive, its byte count equals size. Otherwise it throws DownloadException and deletes the
     * file on a mismatch.
     */
    public final File downloadApk(UpdateInfo updateInfo) throws IOException, NoSuchAlgorithmException {
        String str;
        String str2 = updateInfo.checksum;
        long j = updateInfo.size;
        String fileName = updateInfo.fileName;
        // With no inline checksum, the checksum file (at most 1 MiB) is searched for this
        // fileName. If neither source gives one, the download never starts.
        if (str2 == null) {
            if (updateInfo.checksumUrl != null) {
                HttpURLConnection connection = openConnection2(updateInfo.checksumUrl, null);
                try {
                    str = LayoutStrategy.findChecksumForFile(readBody(connection, 1048576), fileName);
                    connection.disconnect();
                } catch (Throwable th) {
                    connection.disconnect();
                    throw th;
                }
            } else {
                str = null;
            }
            if (str == null) {
                throw new DownloadException();
            }
            str2 = str;
        }
        File file = this.cacheDir;
        // The whole update folder is wiped first, so earlier downloads don't stay beside the new
        // file.
        FilesKt.deleteRecursively(file);
        file.mkdirs();
        File file2 = new File(file, fileName);
        HttpURLConnection connection2 = openConnection2(updateInfo.downloadUrl, null);
        try {
            int responseCode = connection2.getResponseCode();
            if (200 > responseCode || responseCode >= 300) {
                throw new HttpStatusException(responseCode);
            }
            long contentLengthLong = connection2.getContentLengthLong();
            Long contentLength = contentLengthLong;
            if (contentLengthLong <= 0) {
                contentLength = null;
            }
            // The expected size is Content-Length when positive, otherwise updateInfo.size. A
            // value over 536870912 bytes (512 MiB) is rejected before reading, and the running
            // count is held to the same cap in case the header was missing or too low.
            long jLongValue = contentLength != null ? contentLength.longValue() : j;
            if (jLongValue > 536870912) {
                throw new DownloadException();
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            InputStream inputStream = connection2.getInputStream();
            long j2 = 0;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    byte[] bArr = new byte[65536];
                    long j3 = 0;
                    while (true) {
                        int i = inputStream.read(bArr);
                        if (i < 0) {
                            break;
                        }
                        j2 += i;
                        if (j2 > 536870912) {
                            throw new DownloadException();
                        }
                        messageDigest.update(bArr, 0, i);
                        fileOutputStream.write(bArr, 0, i);
                        // Progress is published after every max(total / 100, 64 KiB) bytes, or on
                        // reaching the total. For 20,000,000 bytes that means every 200,000, and
                        // for 1,000,000 every 65,536; a total of 0 publishes on every chunk. The
                        // total shown is max(expected, received), so progress never passes 100%.
                        if (j2 - j3 >= Math.max(jLongValue / 100, 65536L) || j2 >= jLongValue) {
                            this.state.setValue(new DownloadProgress(updateInfo, j2, Math.max(jLongValue, j2)));
                            j3 = j2;
                        }
                    }
                } catch (Throwable th2) {
                    FocusUtils.closeSuppressed(fileOutputStream, th2);
                    throw th2;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                FocusUtils.closeSuppressed(inputStream, th);
                throw th;
            }
            inputStream.close();
            String str3 = "";
            // Builds the lowercase hex digest, two digits per byte. The comparison uses equals, so
            // the expected checksum must be lowercase hex as well.
            for (byte b : messageDigest.digest()) {
                StringBuilder sb = new StringBuilder();
                sb.append(str3);
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                format.getClass();
                sb.append(format);
                str3 = sb.toString();
            }
            if (!str3.equals(str2) || (j > 0 && j2 != j)) {
                Log.w("cylenor", "the download doesn't match the published checksum");
                file2.delete();
                throw new DownloadException();
            }
            return file2;
        } finally {
            connection2.disconnect();
        }
    }

    public final void handleUpdateAction(Context context2) {
        context2.getClass();
        UpdateState updateState = (UpdateState) this.state.getValue();
        UpdateInfo updateInfo = updateState.info();
        // In the ready state the stored intent is started as a new task, because the context may
        // not be an Activity; any failure to start it is ignored.
        if (updateState instanceof AvailableEvent) {
            Intent intent = this.pendingIntent;
            if (intent != null) {
                try {
                    context2.startActivity(intent.addFlags(268435456));
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            return;
        }
        // With no release info, a busy state ignores the call; any other state starts a check with
        // mask 3, which is runUpdateCheck(true, false).
        if (updateInfo == null || updateState.isBusy()) {
            if (updateState.isBusy()) {
                return;
            }
            checkForUpdates(this, 3);
            return;
        }
        // The in-app download is used only under this package name, and not when the state is
        // skipped with SkipKeys.INSTANCE. The state shows 0 of size before the task runs, and
        // every other case opens the release page.
        if (CompareUtils.equal(this.appContext.getPackageName(), "app.cylenor.android")) {
            boolean z = updateState instanceof OutcomeEvent;
            ConflictOutcome skipKeys = ConflictOutcome.INSTANCE;
            if (!z || !((OutcomeEvent) updateState).outcome.equals(skipKeys)) {
                this.state.setValue(new DownloadProgress(updateInfo, 0L, updateInfo.size));
                CoroutineHelpers.launch$default(this.scope, null, new ReleaseAction(this, updateInfo, null, (byte) 4), 3);
                return;
            }
        }
        openReleasePage(context2);
    }

    public final void openReleasePage(Context context) {
        Object fVar;
        context.getClass();
        String str = repository;
        if (str == null) {
            return;
        }
        UpdateInfo updateInfoInfo = ((UpdateState) this.state.getValue()).info();
        // Falls back to the repository's releases list when there is no release info.
        String str2 = updateInfoInfo != null ? updateInfoInfo.pageUrl : MathUtils.concatThree("https://github.com/", str, "/releases");
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)).addFlags(268435456));
            fVar = Unit.INSTANCE;
        } catch (Throwable th) {
            fVar = new Failure(th);
        }
        // A failure to open the page, such as no app handling the link, is only logged.
        Throwable thExceptionOrNull = ResultUtils.exceptionOrNull(fVar);
        if (thExceptionOrNull != null) {
            Log.w("cylenor", "can't open " + str2 + ": " + thExceptionOrNull);
        }
    }

    public static void checkForUpdates(UpdateChecker updateChecker, int i) {
        // Bit 0 of the mask sets the first argument; the second argument is always false here.
        boolean z = (i & 1) != 0;
        updateChecker.runUpdateCheck(z, false);
    }
}
