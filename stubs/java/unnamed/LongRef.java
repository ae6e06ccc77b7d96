// Stand-in for kotlin.jvm.internal.Ref.LongRef: a mutable long cell shared between a function and its lambdas.
package unnamed;

public final class LongRef {
    public long value;
}
