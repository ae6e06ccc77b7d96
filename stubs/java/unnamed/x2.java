// Stand-in (obfuscated name) for the predicate that drops precomposed handles no longer used after
// lookahead: an entry whose slot is not among the first h post-lookahead slots is removed.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class x2 implements Function1<Object, Object> {
    public final uh0 state;
    public final byte kind;

    public x2(uh0 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        Object slotId = ((Map.Entry) entry).getKey();
        int index = state.slotIds.indexOf(slotId);
        return index < 0 || index >= state.h;
    }
}
