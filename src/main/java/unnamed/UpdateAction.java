/*
 * Main button of the update section: checks for a release, or acts on the one found (install the
 * downloaded file, download it, or open its release page), as UpdateChecker.handleUpdateAction
 * decides from the current state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Update section main button. */
public final class UpdateAction implements Function0<Object> {
    public final UpdateInfo release;
    public final UpdateChecker updater;
    public final Context context;
    public final State state;
    public final int id;

    public UpdateAction(UpdateInfo release, UpdateChecker updater, Context context, State state, int id) {
        this.release = release;
        this.updater = updater;
        this.context = context;
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        updater.handleUpdateAction(context);
        return Unit.INSTANCE;
    }
}
