// Stand-in for the content lambda of the lazy layout's LazySaveableStateHolderProvider: with the
// holder provided as the saveable registry, it gives the holder a SaveableStateHolder of its own
// (rememberSaveableStateHolder) and runs the content with the holder.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HolderContent implements Function2<Composer, Integer, Unit> {
    public final StateRegistryHolder holder;
    public final ComposableLambda content;
    public final int kind;

    public HolderContent(StateRegistryHolder holder, ComposableLambda content, int kind) {
        this.holder = holder;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        holder.wrappedHolder.setValue(SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0));
        content.invoke(holder, composer, 0);
        return Unit.INSTANCE;
    }
}
