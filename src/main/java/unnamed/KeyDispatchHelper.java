/*
 * Two static helpers for views. The first makes a ViewGroup that is set to automatic importance
 * visible to accessibility, and installs the delegate's platform object. The second applies only
 * before API 28. It keeps a my1 record in each view's tag and uses weak references to spot a
 * KeyEvent it has already seen. It also looks up a view registered for the event's key code.
 */
package unnamed;

import app.cylenor.android.R;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class KeyDispatchHelper {
    public static final int UNSET = 0;

    public static void applyAccessibilityDelegate(ViewGroup viewGroup, l0 delegate) {
        // 0 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_AUTO and _YES, so an explicit setting made
        // by a caller is left unchanged.
        if (viewGroup.getImportantForAccessibility() == 0) {
            viewGroup.setImportantForAccessibility(1);
        }
        viewGroup.setAccessibilityDelegate(delegate.b);
    }

    public static boolean dispatchKeyEventForTag(View view, KeyEvent keyEvent) {
        // On API 28 and later this always returns false without touching the view.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList arrayList = my1.d;
            // Created lazily and stored in the view's tag, so its state carries over between calls
            // on the same view.
            my1 manager = (my1) view.getTag(R.id.tag_unhandled_key_event_manager);
            if (manager == null) {
                manager = new my1();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference reference = manager.c;
            // Each key event is handled only once.
            if (reference == null || reference.get() != keyEvent) {
                manager.c = new WeakReference(keyEvent);
                WeakReference<View> weakReference = null;
                SparseArray<WeakReference<View>> sparseReferenceArray = manager.b;
                if (sparseReferenceArray == null) {
                    sparseReferenceArray = new SparseArray<>();
                    manager.b = sparseReferenceArray;
                }
                // Action 1 is KeyEvent.ACTION_UP. On key-up the entry for the key code is read and
                // removed in one step, so a down/up pair uses the entry exactly once.
                if (keyEvent.getAction() == 1) {
                    int indexOfKey = sparseReferenceArray.indexOfKey(keyEvent.getKeyCode());
                    if (indexOfKey >= 0) {
                        weakReference = sparseReferenceArray.valueAt(indexOfKey);
                        sparseReferenceArray.removeAt(indexOfKey);
                    }
                }
                if (weakReference == null) {
                    // Other actions, or an up with no entry, use a plain lookup that leaves the
                    // entry in place.
                    weakReference = sparseReferenceArray.get(keyEvent.getKeyCode());
                }
                if (weakReference != null) {
                    View view2 = weakReference.get();
                    if (view2 != null && view2.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) view2.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            for (int size = listeners.size() - 1; size >= 0; size--) {
                                Environment2.w();
                                return false;
                            }
                        }
                    }
                    // Reached when an entry exists but its view was collected or detached, or the
                    // view has no listeners, or an empty listeners list.
                    return true;
                }
            }
        }
        return false;
    }
}
