// Stand-in for the background step of androidx.emoji2.text.EmojiCompatInitializer: finds the device's emoji font provider and loads the emoji font from it, or reports that there is none.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class LoadTask implements Runnable {
    static final String INTENT_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";
    static final String DEFAULT_EMOJI_QUERY = "emojicompat-emoji-font";

    /** The loader that started this task; a Context when it holds one. */
    public final Object loader;
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadTask(Object loader, LoadCallback callback, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            Context context = loader instanceof Context ? (Context) loader : ActivityThread.currentApplication();
            FontRequest request = context == null ? null : findProvider(context);
            if (request == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            FontRequestState state = new FontRequestState(context, request, callback, executor);
            new TaskRunnable(state, (byte) 11).run();
        } catch (Throwable throwable) {
            callback.onFailed(throwable);
            executor.shutdown();
        }
    }

    /** The request for the system image's emoji font provider, or null when there is none. */
    static FontRequest findProvider(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> providers = pm.queryIntentContentProviders(new Intent(INTENT_LOAD_EMOJI_FONT), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            PackageInfo packageInfo = pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES);
            List<byte[]> certs = new ArrayList<>();
            for (Signature signature : packageInfo.signatures) {
                certs.add(signature.toByteArray());
            }
            return new FontRequest(provider.authority, provider.packageName, DEFAULT_EMOJI_QUERY, Collections.singletonList(certs));
        }
        return null;
    }
}
