// Stand-in for a mixed static facade (members from several libraries); its compose-runtime members are listed below.
// Its app members only name the terminal screen's fixed pieces, which TerminalSingletons holds.
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public final class ComposeLambdas {

    // compose-runtime: androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (tracked).
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    // ---- app: see TerminalSingletons (the fixed pieces of the terminal screen) ----

    public static final Shape RECTANGLE_SHAPE = DefaultShape.RECTANGLE;
    public static final ComposableLambda BACK_ICON = TerminalSingletons.BACK_ICON;
    public static final ComposableLambda MENU_ICON = TerminalSingletons.MENU_ICON;
    public static final ComposableLambda PASTE_ICON = TerminalSingletons.PASTE_ICON;
    public static final ComposableLambda INFO_DIALOG_TITLE = TerminalSingletons.INFO_DIALOG_TITLE;
    public static final ComposableLambda INFO_DIALOG_TEXT = TerminalSingletons.INFO_DIALOG_TEXT;
    public static final ComposableLambda OPENING_NOTICE = TerminalSingletons.OPENING_NOTICE;
}
