// Stand-in for androidx.activity.result.ActivityResultRegistry as a ComponentActivity owns it: request codes per key, launches through startActivityForResult, results back to the key's callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function1;

public final class ResultRegistry {
    static final String KEY_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";
    /** Request codes start here, clear of the codes an app picks by hand. */
    static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    public final Activity activity;
    public final Map<Integer, String> keysByCode = new HashMap<>();
    public final Map<String, Integer> codesByKey = new HashMap<>();
    /** Key to the result callback (a Function1 taking the ActivityResultData). */
    public final Map<String, Function1> containers = new HashMap<>();
    /** Key to a registration bound to a lifecycle; registrations here are made without one. */
    public final Map<String, Object> callbacks = new HashMap<>();
    /** Keys whose activity has been launched and has not answered yet. */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** Results that arrived for a key while it had no callback. */
    public final LinkedHashMap<String, Object> pendingResults = new LinkedHashMap<>();
    /** Results kept across recreation until their key registers again. */
    public final Bundle savedResults = new Bundle();
    final Random random = new Random();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers callback under key; a result that arrived while no callback was set is delivered at once. */
    public ResultLauncher register(String key, Function1 callback) {
        registerKey(key);
        containers.put(key, callback);
        if (pendingResults.containsKey(key)) {
            Object pending = pendingResults.remove(key);
            callback.invoke(pending);
        }
        ActivityResultData saved = savedResults.getParcelable(key);
        if (saved != null) {
            savedResults.remove(key);
            callback.invoke(saved);
        }
        return new ResultLauncher(this, key);
    }

    public void launch(String key, Intent input) {
        Integer requestCode = codesByKey.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with input " + input
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launchedKeys.add(key);
        try {
            activity.startActivityForResult(input, requestCode);
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /** Hands a result to the key registered for requestCode; false when the code is not one of ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        ActivityResultData result = new ActivityResultData(resultCode, data);
        Function1 callback = containers.get(key);
        if (callback != null) {
            callback.invoke(result);
        } else {
            pendingResults.remove(key);
            savedResults.putParcelable(key, result);
        }
        return true;
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = codesByKey.remove(key);
            if (requestCode != null) {
                keysByCode.remove(requestCode);
            }
        }
        containers.remove(key);
        pendingResults.remove(key);
        savedResults.remove(key);
        callbacks.remove(key);
    }

    void registerKey(String key) {
        if (codesByKey.get(key) != null) {
            return;
        }
        int requestCode = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        while (keysByCode.containsKey(requestCode)) {
            requestCode = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        }
        keysByCode.put(requestCode, key);
        codesByKey.put(key, requestCode);
    }

    /** The codes, launched keys and unclaimed results, for the activity's saved state. */
    public Bundle save() {
        Bundle out = new Bundle();
        ArrayList<String> keys = new ArrayList<>(codesByKey.keySet());
        ArrayList<Integer> codes = new ArrayList<>();
        for (String key : keys) {
            codes.add(codesByKey.get(key));
        }
        out.putIntegerArrayList(KEY_RCS, codes);
        out.putStringArrayList(KEY_KEYS, keys);
        out.putStringArrayList(KEY_LAUNCHED, new ArrayList<>(launchedKeys));
        out.putBundle(KEY_PENDING, new Bundle(savedResults));
        return out;
    }

    public void restore(Bundle state) {
        if (state == null) {
            return;
        }
        ArrayList<Integer> codes = state.getIntegerArrayList(KEY_RCS);
        ArrayList<String> keys = state.getStringArrayList(KEY_KEYS);
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = state.getStringArrayList(KEY_LAUNCHED);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = state.getBundle(KEY_PENDING);
        if (pending != null) {
            savedResults.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered before the restore keeps its new code.
            if (codesByKey.containsKey(key)) {
                Integer newCode = codesByKey.remove(key);
                if (!savedResults.containsKey(key)) {
                    keysByCode.remove(newCode);
                }
            }
            keysByCode.put(codes.get(i), key);
            codesByKey.put(key, codes.get(i));
        }
    }
}
