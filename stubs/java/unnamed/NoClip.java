// Stand-in for androidx.compose.runtime.saveable.SaverKt.Saver(save, restore): a Saver made of a save
// and a restore lambda.
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoClip implements Saver<Object, Object> {
    public final Function2 save;
    public final Function1 restore;
    public final byte kind;

    public NoClip(Function2 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.invoke(value);
    }
}
