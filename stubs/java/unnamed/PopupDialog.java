// Stand-in for a popup shown in a dialog window: the dialog (dismiss) and the action that disposes
// its composition (onDismiss).
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public class PopupDialog extends BubbleDialog {
    public PopupDialog(Context context, Function0 onDismissRequest) {
        super(context, onDismissRequest);
    }
}
