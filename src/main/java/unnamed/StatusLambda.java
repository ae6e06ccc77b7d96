package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Content of the host card's animated status line (variant 0): the message in errorState, drawn
 * below the name field; nothing while there is none.
 */
public final class StatusLambda implements TernaryFunction<Object, Object, Object, Object> {
    public final MutableState errorState;
    public final byte variant;

    public StatusLambda(MutableState errorState, byte variant) {
        this.errorState = errorState;
        this.variant = variant;
    }

    @Override
    public final Object combine(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String error = (String) errorState.getValue();
        if (error == null) {
            composer.startReplaceGroup(-1530712061);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1530712062);
            TextBox.text(error, androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 0x1fffc);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
