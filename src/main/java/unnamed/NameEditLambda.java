package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Change action of the device-name field (variant 0): the typed text becomes the field's value.
 * An error stays in errorState for the text it was given for (mailState) and shows again only
 * while the field holds that text.
 */
public final class NameEditLambda implements Transform<Object, Object> {
    public final MutableState nameState;
    public final MutableState mailState;
    public final MutableState errorState;
    public final byte variant;

    public NameEditLambda(MutableState nameState, MutableState mailState, MutableState errorState, byte variant) {
        this.nameState = nameState;
        this.mailState = mailState;
        this.errorState = errorState;
        this.variant = variant;
    }

    @Override
    public final Object transform(Object value) {
        String text = (String) value;
        // The name is one line.
        nameState.setValue(text.replace("\n", " "));
        return Unit.INSTANCE;
    }
}
