// Stand-in for the ComposableSingletons of androidx.compose.material3.ListItem: the empty content
// that stands in the slot layout for each slot the list item leaves out.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptySlots {
    public static final Function2<Composer, Integer, Unit> forFirst = EmptySlots::empty;
    public static final Function2<Composer, Integer, Unit> forSecond = EmptySlots::empty;
    public static final Function2<Composer, Integer, Unit> forFourth = EmptySlots::empty;
    public static final Function2<Composer, Integer, Unit> forFifth = EmptySlots::empty;

    private EmptySlots() {
    }

    private static Unit empty(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
