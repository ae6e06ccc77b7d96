/*
 * One composable content lambda chosen by kind, with every branch reading the same MutableState.
 * Kind 0 draws the state's string in the theme's textSecondary colour inside a column. Kind 1
 * shows a progress indicator in a box while the state's enabled flag is set. Any other kind draws,
 * in a row, one of two string resources chosen by a boolean state.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeContentLambda implements TernaryFunction {
    public final byte kind;
    public final MutableState state;

    public ComposeContentLambda(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object combine(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composerImpl = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Each branch first lets the composer skip the whole group when the flags and
                // skipping state allow it, so the state is read only when content is actually
                // composed.
                if ((iIntValue & 0x11) == 16 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String value = (String) mutableState.getValue();
                    // A null string is drawn as empty text rather than failing.
                    String text = value == null ? "" : value;
                    long colorPressed = ((ThemeColors) composerImpl.consume(ThemeLocals.CURRENT)).textSecondary;
                    TextStyle textStyle = ((TypeScale) composerImpl.consume(TypeScales.LOCAL_TYPE_SCALE)).textStyle;
                    TextBox.draw(text, androidx.compose.foundation.layout.c.j(EmptyModifier.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), colorPressed, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 65528);
                }
                return unit;
            case 1:
                BoxScope boxScope = (BoxScope) obj;
                Composer composerImpl2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if ((iIntValue2 & 0x11) == 16 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // Both branches open a replaceable group with different keys and the shared
                    // call below closes it, so the group structure stays balanced whether or not
                    // the indicator is emitted.
                    if (((ToggleState) mutableState.getValue()).enabled) {
                        composerImpl2.startReplaceableGroup(-1596563255);
                        ComposeWrappers.showProgress(null, 0L, 0L, composerImpl2, 0);
                    } else {
                        composerImpl2.startReplaceableGroup(2046153376);
                    }
                    composerImpl2.endReplaceableGroup();
                }
                return unit;
            default:
                RowScope rowScope = (RowScope) obj;
                Composer composerImpl3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                if ((iIntValue3 & 0x11) == 16 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // The state must hold a non-null Boolean, which chooses between the two string
                    // resources.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    int i4 = zBooleanValue ? 2131362333 : 2131362334;
                    TextBox.draw(AppUiUtils.loadString(i4, composerImpl3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 131070);
                }
                return unit;
        }
    }
}
