/*
 * The tab MainActivity shows: tab 0 lists the remote hosts, tab 1 shares this device. The number
 * lives in snapshot state, so MainContent recomposes when onCreate or onNewIntent changes it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Selected main tab. */
public final class TabState {
    private final MutableState tab;

    public TabState(int tab) {
        this.tab = SnapshotStateKt.mutableStateOf(tab, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final int getTab() {
        return (Integer) tab.getValue();
    }

    public final void setTab(int tab) {
        this.tab.setValue(tab);
    }
}
