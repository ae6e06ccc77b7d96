/*
 * Text content of the D-pad screens: 8 the body of the host dialog (which host leaves the list),
 * 7 the placeholder of the device-name field (the name the device has without one: the system's
 * device name, or maker and model).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Dialog body or name placeholder. */
public final class DialogText implements Function2<Object, Object, Object> {
    public final Object subject;
    public final int id;

    public DialogText(Object subject, int id) {
        this.subject = subject;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String line;
        if (id == 8) {
            line = UiSupport.resources(composer).getString(R.string.host_remove_message, ((HostRecord) subject).displayName());
        } else {
            line = String.valueOf(((CylenorApp) subject).getSettings().nameOrSurface);
        }
        TextBox.text(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1fffe);
        return Unit.INSTANCE;
    }
}
