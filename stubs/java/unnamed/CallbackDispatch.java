// Stand-in for androidx.emoji2.text.EmojiCompat.ListenerDispatcher: tells each waiting binding, on the main thread, whether the emoji load succeeded.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CallbackDispatch implements Runnable {
    public final List<Object> callbacks;
    public final byte state;
    public final Throwable throwable;

    public CallbackDispatch(Collection<?> callbacks, byte state, Throwable throwable) {
        this.callbacks = new ArrayList<>(callbacks);
        this.state = state;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        boolean loaded = state == LoaderRegistry.LOAD_STATE_SUCCEEDED;
        for (Object callback : callbacks) {
            if (callback instanceof StateBinding) {
                ((StateBinding) callback).state.setValue(Boolean.valueOf(loaded));
            } else if (callback instanceof LoadCallback) {
                if (loaded) {
                    ((LoadCallback) callback).onLoaded(LoaderRegistry.get().metadataRepo);
                } else {
                    ((LoadCallback) callback).onFailed(throwable);
                }
            }
        }
    }
}
