// Stand-in for kotlinx.coroutines.flow.FlowCollector under the project's spelling: implementors override apply(value,
// continuation); emit bridges to it, so a real Flow can collect into them.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ResultHandler extends FlowCollector {
    Object apply(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return apply(value, continuation);
    }
}
