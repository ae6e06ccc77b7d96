/*
 * App-level buttons of the D-pad screens: 1 cancels the connection being set up (back while
 * connecting or waiting for the host), 2 switches the update channel between stable and
 * pre-release, 3 turns the automatic update check on or off.
 */
package unnamed;

import app.cylenor.android.CylenorApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Action on the application object. */
public final class AppAction implements Function0<Object> {
    public final CylenorApp app;
    public final int id;

    public AppAction(CylenorApp app, int id) {
        this.app = app;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 1:
                CylenorApp.disposeCurrentSession(app);
                break;
            case 2:
                app.applySettings(new ValueMapper((byte) 26)::invoke);
                break;
            default:
                app.applySettings(new ValueMapper((byte) 27)::invoke);
                break;
        }
        return Unit.INSTANCE;
    }
}
