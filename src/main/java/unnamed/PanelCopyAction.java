/*
 * The copy button of the text panel (kind 12): the text goes to the clipboard, a short toast
 * confirms it and the panel closes.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.R;

import kotlin.Unit;

/** Copy the panel's text. */
public final class PanelCopyAction implements Transform {
    public final CylenorApp app;
    public final Context context;
    public final MutableState panelText;
    public final byte kind;

    public PanelCopyAction(CylenorApp app, Context context, MutableState panelText, byte kind) {
        this.app = app;
        this.context = context;
        this.panelText = panelText;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object text) {
        app.getClipboard().copyToClipboard((String) text, "Cylenor");
        Toast.makeText(context, R.string.terminal_copied, Toast.LENGTH_SHORT).show();
        panelText.setValue(null);
        return Unit.INSTANCE;
    }
}
