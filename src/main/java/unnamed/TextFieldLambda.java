package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.host.HostService;

import kotlin.Unit;

/**
 * Submit action of the device-name field on the host card: the name (trimmed; blank means the
 * built-in device name) is saved in the settings, and a running host is restarted under its code
 * so controllers see the new name. mailState keeps the submitted text and errorState the failure,
 * if saving failed.
 */
public final class TextFieldLambda implements Transform<Object, Object> {
    public final AccessLevel accessLevel;
    public final Context context;
    public final CylenorApp app;
    public final AccessCallbacks callbacks;
    public final MutableState errorState;
    public final MutableState mailState;
    public final MutableState ownerState;

    public TextFieldLambda(AccessLevel accessLevel, Context context, CylenorApp app, AccessCallbacks callbacks,
                           MutableState errorState, MutableState mailState, MutableState ownerState) {
        this.accessLevel = accessLevel;
        this.context = context;
        this.app = app;
        this.callbacks = callbacks;
        this.errorState = errorState;
        this.mailState = mailState;
        this.ownerState = ownerState;
    }

    @Override
    public final Object transform(Object value) {
        saveName(app, (String) value, errorState, mailState);
        return Unit.INSTANCE;
    }

    /** Saves name as the device name when it differs from the stored one. */
    public static void saveName(CylenorApp app, String name, MutableState errorState, MutableState mailState) {
        mailState.setValue(name);
        String trimmed = name == null ? "" : name.trim();
        AppConfigStore settings = app.getSettings();
        String stored = settings.getSettings().deviceName;
        if (trimmed.equals(stored == null ? "" : stored.trim())) {
            errorState.setValue(null);
            return;
        }
        try {
            settings.update(new TextTransform(trimmed, (byte) 9));
            errorState.setValue(null);
        } catch (RuntimeException e) {
            errorState.setValue(String.valueOf(e.getMessage()));
            return;
        }
        HostService service = HostService.instance;
        if (service != null && service.hostHandle != 0) {
            service.stopHost();
            service.startHost();
        }
    }
}
