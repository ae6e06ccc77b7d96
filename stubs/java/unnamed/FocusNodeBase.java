// Stand-in for androidx.compose.ui.modifier.ModifierLocal (ProvidableModifierLocal) with the focus
// node it gives: a key object, and the focus properties a node behind the key offers.
package unnamed;

public abstract class FocusNodeBase {
    public final Object key;

    protected FocusNodeBase(Object key) {
        this.key = key;
    }

    public abstract FocusProperties getFocusProperties();
}
