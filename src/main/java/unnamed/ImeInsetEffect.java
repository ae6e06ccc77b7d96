/*
 * Effect of the terminal screen, run when the soft keyboard's height changes (kind 1): the page
 * learns how many dp at its bottom the keyboard and key bar cover, so it keeps the cursor line
 * above them. The value is kept on the session for a page that replaces a crashed one.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Bottom inset of the page. */
public final class ImeInsetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TerminalSession session;
    public final float imeInset;
    public final byte kind;

    public ImeInsetEffect(TerminalSession session, float imeInset, Continuation completion, byte kind) {
        super(2, completion);
        this.session = session;
        this.imeInset = imeInset;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImeInsetEffect(session, imeInset, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImeInsetEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int inset = Math.round(imeInset);
        if (session.resizeSeq != inset) {
            session.resizeSeq = inset;
            session.getWebView().callJs("inset", inset);
        }
        return Unit.INSTANCE;
    }
}
