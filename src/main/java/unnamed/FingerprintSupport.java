/*
 * Supporting line of the certificate field: why the pin is refused (the text Native.checkFingerprint
 * returned) in the error colour, or else what the field takes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Supporting text of the certificate field. */
public final class FingerprintSupport implements Function2<Object, Object, Object> {
    public final String error;
    public final int id;

    public FingerprintSupport(String error, int id) {
        this.error = error;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        if (error != null) {
            composer.startReplaceGroup(-2018375321);
            TextBox.text(error, null, colors.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1fffa);
        } else {
            composer.startReplaceGroup(-2018375322);
            TextBox.text(UiSupport.resources(composer).getString(R.string.settings_fingerprint_hint), null, colors.secondaryText, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1fffa);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
