// Stand-in for androidx.core.view.ViewCompat.UnhandledKeyEventManager: per-view record of views that captured a key and the last event seen.
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class my1 {
    /** Views that have unhandled-key listeners. */
    public static final ArrayList<WeakReference<View>> d = new ArrayList<>();

    /** Views on the current dispatch path that carry listeners. */
    public WeakHashMap<View, Boolean> a;
    /** Key code to the view that captured its down event. */
    public SparseArray<WeakReference<View>> b;
    /** The last key event dispatched before the view hierarchy. */
    public WeakReference<KeyEvent> c;
}
