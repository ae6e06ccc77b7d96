/*
 * Trailing icon of the relay server field: an error mark, described by the reason, while the text
 * isn't a usable host (DensityUtils.isValidHost); nothing otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Error mark of the server field. */
public final class ErrorIcon implements Function2<Object, Object, Object> {
    public final int id;
    public final boolean valid;

    public ErrorIcon(int id, boolean valid) {
        this.id = id;
        this.valid = valid;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (valid) {
            composer.startReplaceGroup(-1276314305);
        } else {
            composer.startReplaceGroup(-1276314306);
            ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
            IconComposables.icon(AppUiUtils.infoIcon(), UiSupport.resources(composer).getString(R.string.settings_server_invalid), null,
                colors.errorColor, composer, 0, 4);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
