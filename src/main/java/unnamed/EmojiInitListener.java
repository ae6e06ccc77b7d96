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

public final class EmojiInitListener implements iu {
    public final pk0 registry;

    public EmojiInitListener(EmojiCompatInitializer initializer, pk0 registry) {
        this.registry = registry;
    }

    @Override
    public final void c(nk0 owner) {
        int i = Build.VERSION.SDK_INT;
        (i >= 28 ? mo.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new qz(), 500L);
        this.registry.f(this);
    }
}
