/*
 * Composable label lambda: invoke opens a replace group, maps the action id to a platform string
 * for cut (1), copy (2), paste (3) or select all (4), resolves it through stringResource, and
 * closes the group before returning the text.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToolbarLabelText extends Lambda implements Function2 {
    public final int actionId;

    public ToolbarLabelText(int actionId) {
        super(2);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int resId;
        Composer composerImpl = (Composer) obj;
        ((Number) obj2).intValue();
        composerImpl.startReplaceGroup(-1451087197);
        int i = this.actionId;
        if (i != 1) {
            if (i == 2) {
                resId = android.R.string.copy;
            } else if (i == 3) {
                resId = android.R.string.paste;
            } else {
                if (i != 4) {
                    // Ids outside 1 to 4 end here with the NullPointerException that throw null
                    // raises.
                    throw null;
                }
                resId = android.R.string.selectAll;
            }
        } else {
            resId = android.R.string.cut;
        }
        String label = AppUiUtils.stringResource(resId, composerImpl);
        composerImpl.endReplaceGroup();
        return label;
    }
}
