/*
 * Produces parent data by reusing a CachedState when one is passed in and always refreshing its
 * wrapper from source.
 */
package unnamed;

public final class ValueWrapperMapper extends AbstractFlowOperator implements FlowOperatorInterface {
    public Alignment2 source;

    @Override
    public final Object updateParentData(Object previous) {
        // Any previous value that is not a CachedState, null included, is dropped and a new
        // CachedState is made. The wrapper is replaced in both cases, so source is read at call
        // time.
        CachedState result = previous instanceof CachedState ? (CachedState) previous : null;
        if (result == null) {
            result = new CachedState();
        }
        result.wrapper = new StateWrapper(source);
        return result;
    }
}
