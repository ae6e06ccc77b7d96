// Stand-in for kotlin.jvm.internal.FunctionBase under the project's spelling: getType is the arity.
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface Descriptor extends FunctionBase {
    int getType();

    @Override
    default int getArity() {
        return getType();
    }
}
