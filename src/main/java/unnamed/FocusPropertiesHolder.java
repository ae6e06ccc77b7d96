/*
 * A focus node keyed by FocusKeys.PROPERTIES that always returns the same FocusPropertiesState,
 * created with the node.
 */
package unnamed;

public final class FocusPropertiesHolder extends FocusNodeBase {
    public final FocusPropertiesState focusProperties = new FocusPropertiesState();

    public FocusPropertiesHolder() {
        super(FocusKeys.PROPERTIES);
    }

    @Override
    public final FocusProperties getFocusProperties() {
        return this.focusProperties;
    }
}
