// Stand-in for a kotlin.jvm.internal.FunctionReference subclass (a bound reference such as pad::rumble): a real
// FunctionReference of arity 3 that calls the named method of its receiver, usable as the session's Rumbler.
package unnamed;

import kotlin.jvm.functions.Function3;

public class FunctionReference extends kotlin.jvm.internal.FunctionReference implements Function3, Rumbler {
    private final Class ownerClass;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return FunctionReferenceImpl.call(ownerClass, getBoundReceiver(), getName(), new Object[] {first, second, third});
    }

    @Override
    public void rumble(int pad, int large, int small) {
        invoke(pad, large, small);
    }
}
