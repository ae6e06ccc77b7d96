// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (one text field's link to the
// input method): the editor state, weak references to the open connections, the input method
// manager, the cursor-anchor updater, the on-screen rectangle and the host view.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InputConnection {
    public Dimensions state;
    public final List<WeakReference<ConnectionRef>> refs = new ArrayList<>();
    public final EditorSession modifierChain;
    public final CursorAnchorUpdater anchorUpdater;
    public Rect screenRect;
    public final View host;

    public InputConnection(View host, EditorSession modifierChain, CursorAnchorUpdater anchorUpdater, Dimensions state) {
        this.host = host;
        this.modifierChain = modifierChain;
        this.anchorUpdater = anchorUpdater;
        this.state = state;
    }
}
