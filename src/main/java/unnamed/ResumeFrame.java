/*
 * Continuation frame for ModifierUtils.resumeCall: resume stores the result, marks the label and
 * re-enters that call with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFrame extends ContinuationImpl {
    public CallOwner owner;
    public Object result;
    public int label;

    public ResumeFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as being resumed
        this.label |= Integer.MIN_VALUE;
        return ModifierUtils.resumeCall(null, this);
    }
}
