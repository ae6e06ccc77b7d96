// Stand-in (obfuscated name) for HandlerCompat.createAsync: an asynchronous Handler on a looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class u02 {
    private u02() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
