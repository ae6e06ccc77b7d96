/*
 * Composable content lambdas that each draw one string, with a branch for each id byte chosen at
 * construction. Most branches pass localized straight to TextBox.Text with default arguments.
 * Others add a theme text style, change layout arguments, set a fixed color and sizes, delegate to
 * SectionLabel or SectionTitle, or ignore the string's text and show one of two string resources.
 * Every branch returns the unit result.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    /**
     * May be null; only the default branch tests it, and every other branch passes it on as it is.
     */
    public final String localized;
    public final byte id;

    public TextComposable(String str, byte b) {
        this.id = b;
        this.localized = str;
    }

    /**
     * The int argument is not stored, so this constructor acts exactly like the two-argument one.
     */
    public TextComposable(String str, int i, byte b) {
        this.id = b;
        this.localized = str;
    }

    /**
     * obj is the composer and obj2 holds the boxed changed flags; each branch casts them itself.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        String strStringResource = this.localized;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // The text is skipped only when the low two bits of the changed flags equal 2 and
                // the composer can skip; otherwise it is drawn. Example: flags 2 with a skipping
                // composer skip; flags 0 or 3 always draw.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Cases 0 to 6, 8, 9, 11, 12, 13 and 16 are identical; only the id that
                    // selects them differs.
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composerStringResource = (Composer) obj;
                String localized2 = this.localized;
                int i = ComposeUtils.changedFlags(1);
                // Cases 7 and 10 pass changedFlags(1) and ignore obj2, so they never skip here;
                // any skipping is left to SectionLabel or SectionTitle.
                SettingsComposables.SectionLabel(localized2, composerStringResource, i);
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composerStringResource2 = (Composer) obj;
                String localized3 = this.localized;
                int i2 = ComposeUtils.changedFlags(1);
                ComposeHelper.SectionTitle(localized3, composerStringResource2, i2);
                return Unit.INSTANCE;
            case 11:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    // The text style is read through the composer from the theme local, so the
                    // text follows the current theme; the last argument changes along with the
                    // style argument.
                    TextStyle textStyle = ((TypeScale) composer13.consume(TypeScales.LOCAL_TYPE_SCALE)).textStyle;
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer13, 0, 0, 65534);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    // Differs from the plain call only in three places: the tenth and twelfth
                    // arguments become 2 and 1, and the last two values change with them.
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer14, 0, 3120, 120830);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    TextBox.Text(strStringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    // Passes a fixed color, 12 sp and 16 sp sizes and the default font family in
                    // place of the zero values of the plain call, with matching changes to the
                    // last three values.
                    long color = CoroutineUtils.toColor(4293125871L);
                    TypefaceFamily fontFamily = TextDefaults.fontFamily;
                    long sp12 = ComposeHelper.getSp(12);
                    long sp16 = ComposeHelper.getSp(16);
                    TextBox.Text(strStringResource, null, color, sp12, null, fontFamily, 0L, null, sp16, 0, false, 0, 0, null, composer16, 3456, 6, 129970);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    int stringId;
                    // Here the string serves only as a null test: a non-null value picks one
                    // resource and null picks the other.
                    if (strStringResource != null) {
                        // Each path opens its own replace group with a distinct key, so the
                        // composer can tell the two paths apart; the endGroup below closes
                        // whichever group was opened.
                        composer17.startReplaceGroup(-1251455993);
                        stringId = 2131361932;
                    } else {
                        composer17.startReplaceGroup(-1251454396);
                        stringId = 2131361931;
                    }
                    // The resolved resource text is what gets shown, not localized.
                    String localized4 = AppUiUtils.stringResource(stringId, composer17);
                    composer17.endReplaceGroup();
                    TextBox.Text(localized4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
