// Stand-in for androidx.emoji2.text.EmojiCompatInitializer: configures emoji loading on a background thread and starts it shortly after the app is first resumed.
package androidx.emoji2.text;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.EmojiInitListener;
import unnamed.LoadTask;
import unnamed.LoaderRegistry;
import unnamed.Lifecycles;

public class EmojiCompatInitializer {
    public Boolean create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LoaderRegistry.init(callback -> {
            // one loading thread that ends after 15 idle seconds
            ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(),
                    runnable -> new Thread(runnable, "EmojiCompatInitializer"));
            executor.allowCoreThreadTimeOut(true);
            executor.execute(new LoadTask(app, callback, executor));
        });
        Lifecycle lifecycle = Lifecycles.INSTANCE.getLifecycle();
        lifecycle.addObserver(new EmojiInitListener(this, lifecycle));
        return Boolean.TRUE;
    }
}
