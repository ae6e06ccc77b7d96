// Stand-in for the item content adapter of androidx.compose.foundation.lazy.LazyListIntervalContent
// .item: the lazy list calls it with (item scope, index, composer, changed) and it composes the
// single item's content (item scope, composer, changed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ContentAdapter implements Function4<Object, Object, Object, Object, Object> {
    public final Function3 content;
    public final byte kind;

    public ContentAdapter(Function3 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        content.invoke(scope, composer, ((Number) changed).intValue() & 14);
        return Unit.INSTANCE;
    }
}
