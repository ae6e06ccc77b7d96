/*
 * Lazily supplies a Handler for an owner, chosen by kind. Kind 1: the ClipFilesProvider's handler
 * on its "cylenor-clipfiles" thread (the provider's lazyHelper), on which the proxy file
 * descriptor callbacks of openFile run.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import app.cylenor.android.core.ClipFilesProvider;

public final class HandlerSupplier implements ValueSupplier {
    public final Object owner;
    public final byte kind;

    public HandlerSupplier(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        if (kind == 1) {
            HandlerThread thread = (HandlerThread) ((ClipFilesProvider) owner).lazyHelper.getValue();
            return new Handler(thread.getLooper());
        }
        throw new IllegalStateException("no handler of kind " + kind);
    }
}
