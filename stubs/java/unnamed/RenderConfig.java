// Stand-in for the save side of androidx.compose.runtime.saveable.listSaver: runs the list-making
// save lambda (kind 0).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RenderConfig implements Function2<Object, Object, Object> {
    public final Function2 save;
    public final byte kind;

    public RenderConfig(Function2 save, byte kind) {
        this.save = save;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object value) {
        return save.invoke(saverScope, value);
    }
}
