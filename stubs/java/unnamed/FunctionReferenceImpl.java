// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl subclasses (bound references such as activity::exit): a real
// FunctionReferenceImpl that calls the named method of its receiver. The trailing kind byte names the call site.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl implements ValueSupplier, Transform {
    public final byte kind;
    private final Class ownerClass;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.ownerClass = owner;
    }

    @Override
    public Object getValue() {
        return call(getOwnerClass(), getBoundReceiver(), getName(), new Object[0]);
    }

    @Override
    public Object transform(Object value) {
        return call(getOwnerClass(), getBoundReceiver(), getName(), new Object[] {value});
    }

    private Class getOwnerClass() {
        return ownerClass;
    }

    /** Calls the method called name with args.length parameters on receiver, as the reference's invoke does. */
    static Object call(Class owner, Object receiver, String name, Object[] args) {
        for (Class type = owner; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    try {
                        Object result = method.invoke(receiver, args);
                        return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
        throw new IllegalStateException("No method " + name + " with " + args.length + " parameters in " + owner);
    }
}
