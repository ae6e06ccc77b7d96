// Stand-in for androidx.compose.ui.modifier.ModifierLocalModifierNode: a node that provides
// modifier locals; providedValues holds the keys it provides.
package unnamed;

import java.util.Set;

public interface LocalProviderNode {
    Set providedValues();
}
