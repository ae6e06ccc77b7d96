// Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid (one text field's link to the
// input method): the editor state, weak references to the open connections, the input method
// manager, the cursor-anchor updater, the on-screen rectangle, the host view, and the queue of
// show/hide/start/stop commands that TaskRunnable's default kind applies in one pass.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.collection.MutableVector;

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
    /** The input method manager wrapper the queued commands are applied through. */
    public final InputController controller;
    /** The posted step that applies commands, or null when none is posted. */
    public Runnable scheduledUpdate;
    /** Text input commands waiting for that step, oldest first. */
    public final MutableVector<TextInputCommand> commands = new MutableVector<>(new TextInputCommand[16], 0);

    public InputConnection(View host, EditorSession modifierChain, CursorAnchorUpdater anchorUpdater, Dimensions state) {
        this.host = host;
        this.modifierChain = modifierChain;
        this.anchorUpdater = anchorUpdater;
        this.state = state;
        this.controller = new InputController(host);
    }
}
