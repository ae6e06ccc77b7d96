// Stand-in for androidx.savedstate.SavedStateRegistryController on Android: drives the served savedstate registry and carries its state in and out of platform Bundles.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.savedstate.SavedState;
import androidx.savedstate.SavedStateRegistryOwner;

import java.io.Serializable;
import java.util.Map;

public final class SavedStateRegistryController {
    /** Bundle key under which the registry's entries are kept. */
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final androidx.savedstate.SavedStateRegistryController delegate;
    /** The owner's registry (an androidx.savedstate.SavedStateRegistry). */
    public final Object savedStateRegistry;

    public SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.delegate = androidx.savedstate.SavedStateRegistryController.create(owner);
        this.savedStateRegistry = delegate.getSavedStateRegistry();
    }

    /** Restores the registry from the bundle an owner was created with (null on a first start). */
    public void performRestore(Bundle bundle) {
        Bundle saved = bundle != null ? bundle.getBundle(SAVED_COMPONENTS_KEY) : null;
        SavedState state = null;
        if (saved != null) {
            state = new SavedState();
            state.getMap().put(SAVED_COMPONENTS_KEY, toSavedState(saved));
        }
        delegate.performRestore(state);
    }

    /** Writes every registered provider's state into outBundle. */
    public void performSave(Bundle outBundle) {
        SavedState out = new SavedState();
        delegate.performSave(out);
        Object components = out.getMap().get(SAVED_COMPONENTS_KEY);
        if (components instanceof SavedState) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, toBundle((SavedState) components));
        }
    }

    public static Bundle toBundle(SavedState state) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : state.getMap().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof SavedState) {
                bundle.putBundle(key, toBundle((SavedState) value));
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                // boxed primitives, primitive arrays and lists are all Serializable
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Can't save value of type " + value.getClass().getName() + " under " + key);
            }
        }
        return bundle;
    }

    public static SavedState toSavedState(Bundle bundle) {
        SavedState state = new SavedState();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            state.getMap().put(key, value instanceof Bundle ? toSavedState((Bundle) value) : value);
        }
        return state;
    }
}
