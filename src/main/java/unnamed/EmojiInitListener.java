/*
 * A lifecycle callback that runs once. When c is called it posts a qz task to the main thread with
 * a 500 ms delay, using mo.a on API 28 and later and a plain Handler before that. It then removes
 * itself from the registry so later calls do not post again.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitListener implements DefaultLifecycleObserver {
    public final Lifecycle registry;

    public EmojiInitListener(EmojiCompatInitializer initializer, Lifecycle registry) {
        this.registry = registry;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        int i = Build.VERSION.SDK_INT;
        (i >= 28 ? mo.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new qz(), 500L);
        this.registry.removeObserver(this);
    }
}
