// Stand-in for androidx.compose.foundation.text.input.internal.TextInputModifierNode (LegacyAdaptingPlatformTextInputModifierNode)
// as the text input session reaches it: attached or not, and its coroutine scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class InputNode extends AbstractFlowOperator {
    public CoroutineScope scope() {
        return getCoroutineScope();
    }
}
