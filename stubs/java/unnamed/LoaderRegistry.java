// Stand-in for androidx.emoji2.text.EmojiCompat: the process-wide emoji state (3 not loaded, 0 loading, 1 loaded, 2 failed) and the callbacks waiting for it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LoaderRegistry {
    public static final byte LOAD_STATE_LOADING = 0;
    public static final byte LOAD_STATE_SUCCEEDED = 1;
    public static final byte LOAD_STATE_FAILED = 2;
    public static final byte LOAD_STATE_DEFAULT = 3;

    static LoaderRegistry instance;

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public byte state = LOAD_STATE_DEFAULT;
    /** Callbacks (StateBinding) waiting for the load to end. */
    public final ArrayList<Object> pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RepoLoader loader;
    /** The loaded metadata (an AppConfigStore) once state is 1. */
    public Object metadataRepo;

    public static synchronized LoaderRegistry get() {
        if (instance == null) {
            instance = new LoaderRegistry();
        }
        return instance;
    }

    public static synchronized boolean isConfigured() {
        return instance != null && instance.loader != null;
    }

    /** Sets the loader that load() uses. */
    public static LoaderRegistry init(RepoLoader loader) {
        LoaderRegistry registry = get();
        registry.loader = loader;
        return registry;
    }

    public int getLoadState() {
        lock.readLock().lock();
        try {
            return state;
        } finally {
            lock.readLock().unlock();
        }
    }

    /** Starts loading unless a load is running or has succeeded. */
    public void load() {
        lock.writeLock().lock();
        try {
            if (state == LOAD_STATE_LOADING || state == LOAD_STATE_SUCCEEDED || loader == null) {
                return;
            }
            state = LOAD_STATE_LOADING;
        } finally {
            lock.writeLock().unlock();
        }
        RepoLoader current = loader;
        try {
            current.initialize(new LoadCallback() {
                @Override
                public void onLoaded(Object repo) {
                    finish(LOAD_STATE_SUCCEEDED, repo, null);
                }

                @Override
                public void onFailed(Throwable throwable) {
                    finish(LOAD_STATE_FAILED, null, throwable);
                }
            });
        } catch (Throwable throwable) {
            finish(LOAD_STATE_FAILED, null, throwable);
        }
    }

    void finish(byte newState, Object repo, Throwable throwable) {
        ArrayList<Object> waiting;
        lock.writeLock().lock();
        try {
            state = newState;
            metadataRepo = repo;
            waiting = new ArrayList<>(pending);
            pending.clear();
        } finally {
            lock.writeLock().unlock();
        }
        handler.post(new CallbackDispatch(waiting, newState, throwable));
    }
}
