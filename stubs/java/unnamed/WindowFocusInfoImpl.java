// Stand-in for androidx.compose.ui.platform.WindowInfoImpl: the window focus flag, kept in a
// snapshot state so readers recompose when the host view's focus changes.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class WindowFocusInfoImpl implements WindowFocusInfo {
    public final MutableState focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public boolean isWindowFocused() {
        return (Boolean) focused.getValue();
    }

    public void setWindowFocused(boolean value) {
        focused.setValue(value);
    }
}
