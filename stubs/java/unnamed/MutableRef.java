// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a mutable cell shared between a function and its lambdas.
package unnamed;

public final class MutableRef {
    public Object value;
}
