// Stand-in for androidx.core.os.HandlerCompat: a Handler whose messages are not held back by vsync barriers.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class mo {
    private mo() {
    }

    public static Handler a(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
