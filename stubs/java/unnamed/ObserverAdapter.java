// Stand-in for androidx.lifecycle.Observer adapting a Function1: each new value of a LiveValue goes to the function.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    public void onChanged(Object value) {
        function.invoke(value);
    }
}
