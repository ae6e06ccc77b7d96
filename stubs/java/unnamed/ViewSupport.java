// Stand-in for ViewRootForTest's onViewCreated hook: test tooling can register to see each new
// composition root view; nothing is registered on the stand-in device.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewSupport {
    public static Function1 onViewCreatedCallback;

    private ViewSupport() {
    }

    public static void update(View view) {
        Function1 callback = onViewCreatedCallback;
        if (callback != null) {
            callback.invoke(view);
        }
    }
}
