/*
 * Copies a host record's pairing code to the app's clipboard, then launches a NotifierBlock in the
 * given coroutine scope with the notifier and context. All inputs are fixed at construction, and
 * getValue runs both steps in this order on every call.
 */
package unnamed;

import android.content.Context;

import app.cylenor.android.CylenorApp;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ShowPairingCodeTask implements ValueSupplier {
    public final CylenorApp app;
    public final Context context;
    public final HostRecord pairing;
    public final Notifier notifier;
    public final CoroutineScope scope;

    public ShowPairingCodeTask(CylenorApp app, HostRecord pairing, CoroutineScope scope, Notifier notifier, Context context) {
        this.app = app;
        this.pairing = pairing;
        this.scope = scope;
        this.notifier = notifier;
        this.context = context;
    }

    @Override
    public final Object getValue() {
        ByteBuffer2 clipboard = this.app.getClipboard();
        String str = this.pairing.code;
        // six-character codes are shown as two groups of three
        clipboard.copyToClipboard(str.length() == 6 ? MathUtils.concatThree(str.substring(0, 3), " ", str.substring(3)) : str, "Cylenor");
        Context activity = this.context;
        Notifier notifier = this.notifier;
        NotifierBlock block = new NotifierBlock(notifier, activity, null, (byte) 1);
        // The coroutine is launched only after the clipboard call has returned; the block receives
        // the notifier and context but not the code.
        CommonUtils.launch(this.scope, null, block, 3);
        return Unit.INSTANCE;
    }
}
