/*
 * Pushes new inputs into a cache entry and returns Unit. The spec and tag are compared with the
 * stored ones; the layout spec, value and args are always overwritten. When the spec or tag
 * changed and a loader is running, that loader is cancelled, dropped and the entry invalidated.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TextFieldStateUpdate extends Lambda implements ValueSupplier {
    public final CacheEntry state;
    public final LayoutSpec layoutSpec;
    public final KeyValueStore spec;
    public final String tag;
    public final Object value;
    public final Object[] args;

    public TextFieldStateUpdate(CacheEntry state, LayoutSpec layoutSpec, KeyValueStore spec, String tag, Object value, Object[] args) {
        super(0);
        this.state = state;
        this.layoutSpec = layoutSpec;
        this.spec = spec;
        this.tag = tag;
        this.value = value;
        this.args = args;
    }

    @Override
    public final Object getValue() {
        CacheEntry state = this.state;
        KeyValueStore previousSpec = state.spec;
        KeyValueStore spec = this.spec;
        boolean specChanged = false;
        // The spec is compared by reference, so an equal but distinct spec still counts as
        // changed.
        if (previousSpec != spec) {
            state.spec = spec;
            specChanged = true;
        }
        String previousTag = state.tag;
        String tag = this.tag;
        // The tag is compared by value, so an equal string does not count as a change.
        if (!CompareUtils.equal(previousTag, tag)) {
            state.tag = tag;
            specChanged = true;
        }
        // These three fields never trigger a reload on their own.
        state.layoutSpec = this.layoutSpec;
        state.value = this.value;
        state.args = this.args;
        Loader loader = state.loader;
        // With no loader nothing is cancelled, even when the spec or tag changed.
        if (loader != null && specChanged) {
            ((Canvas2) loader).cancel();
            state.loader = null;
            state.invalidate();
        }
        return Unit.INSTANCE;
    }
}
