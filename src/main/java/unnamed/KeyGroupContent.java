/*
 * One group of the key sheet: a chip per key of the group. While the sheet is in multi-key mode
 * (open) a tap adds the key to the picked list or takes it out, and picked keys carry their
 * position as a badge; otherwise a tap picks that one key and hands it to onDone at once. Keys of
 * the list the sheet was opened with (current) show as selected in single-key mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Key chips of one key group. */
public final class KeyGroupContent extends ScopedContent {
    public final KeyGroup group;
    public final SnapshotStateList picked;
    public final List current;
    public final Transform onDone;
    public final int count;
    public final boolean useSymbols;
    public final Transform labels;
    public final MutableState open;

    public KeyGroupContent(KeyGroup group, SnapshotStateList picked, List current, Transform onDone, int count, boolean useSymbols, Transform labels,
            MutableState open) {
        this.group = group;
        this.picked = picked;
        this.current = current;
        this.onDone = onDone;
        this.count = count;
        this.useSymbols = useSymbols;
        this.labels = labels;
        this.open = open;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        boolean multi = (Boolean) open.getValue();
        for (Object item : group.keys) {
            String key = (String) item;
            int index = picked.indexOf(key);
            boolean selected = multi ? index >= 0 : current != null && current.contains(key);
            String badge = multi && index >= 0 ? String.valueOf(index + 1) : null;
            Function0 click = () -> {
                if ((Boolean) open.getValue()) {
                    if (!picked.remove(key)) {
                        picked.add(key);
                    }
                } else {
                    onDone.transform(Collections.singletonList(key));
                }
                return Unit.INSTANCE;
            };
            SettingsComposables.KeyChip(SettingsComposables.keyDisplayName(key, useSymbols, labels), selected, badge, click, c, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
