// Stand-in for androidx.compose.ui.platform.ComposeView: the composition-hosting view an activity
// shows (see ComposeBridge.setContent). getView and setOnViewTreeOwnersAvailable answer for its
// AndroidComposeView, as the composition's disposer reads them.
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public class ComposeView extends ComposeFrame {
    public ComposeView(Context context) {
        super(context);
    }

    public final View getView() {
        HostView host = getHostView();
        return host != null ? host : this;
    }

    public final void setOnViewTreeOwnersAvailable(Function1 callback) {
        HostView host = getHostView();
        if (host != null) {
            host.setOnViewTreeOwnersAvailable(callback);
        }
    }
}
