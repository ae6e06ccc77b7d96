package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;

import kotlin.Unit;

/**
 * Click actions of the host card. The start action (the card's button while nothing is shared)
 * starts sharing at the current level, view only when none is set. The select action (one per
 * access option) moves to the option's level: none stops sharing, view only and control start it
 * if needed and switch input off or on. Both first save a changed device name, record the level
 * asked for in ownerState, and show a failure in errorState.
 */
public final class AccessLambda implements ValueSupplier {
    public final boolean select;
    public final AccessLevel optionLevel;
    public final AccessLevel accessLevel;
    public final CylenorApp app;
    public final ConnectionController controller;
    public final MutableState nameState;
    public final Context context;
    public final AccessCallbacks callbacks;
    public final MutableState errorState;
    public final MutableState mailState;
    public final MutableState ownerState;
    public final DialogState dialogState;
    public final ColorSet colors;

    /** Start action. */
    public AccessLambda(CylenorApp app, ConnectionController controller, MutableState nameState, AccessLevel accessLevel,
                        Context context, AccessCallbacks callbacks, MutableState errorState, MutableState mailState,
                        MutableState ownerState, DialogState dialogState) {
        this.select = false;
        this.optionLevel = accessLevel;
        this.accessLevel = accessLevel;
        this.app = app;
        this.controller = controller;
        this.nameState = nameState;
        this.context = context;
        this.callbacks = callbacks;
        this.errorState = errorState;
        this.mailState = mailState;
        this.ownerState = ownerState;
        this.dialogState = dialogState;
        this.colors = null;
    }

    /** Select action of the option for optionLevel, while accessLevel is the current one. */
    public AccessLambda(AccessLevel optionLevel, AccessLevel accessLevel, CylenorApp app, MutableState nameState, Context context,
                        AccessCallbacks callbacks, MutableState errorState, MutableState mailState, MutableState ownerState,
                        ColorSet colors) {
        this.select = true;
        this.optionLevel = optionLevel;
        this.accessLevel = accessLevel;
        this.app = app;
        this.controller = null;
        this.nameState = nameState;
        this.context = context;
        this.callbacks = callbacks;
        this.errorState = errorState;
        this.mailState = mailState;
        this.ownerState = ownerState;
        this.dialogState = null;
        this.colors = colors;
    }

    @Override
    public final Object getValue() {
        AccessLevel level;
        if (select) {
            if (optionLevel == accessLevel) {
                return Unit.INSTANCE;
            }
            level = optionLevel;
        } else {
            if (controller.isSharing()) {
                return Unit.INSTANCE;
            }
            level = accessLevel != null ? accessLevel : AccessLevel.VIEW_ONLY;
        }
        TextFieldLambda.saveName(app, (String) nameState.getValue(), errorState, mailState);
        ownerState.setValue(level);
        try {
            callbacks.choose(level);
        } catch (RuntimeException e) {
            Log.w("cylenor", "can't change sharing: " + e);
            mailState.setValue(nameState.getValue());
            errorState.setValue(String.valueOf(e.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
