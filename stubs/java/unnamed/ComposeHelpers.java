// Stand-in for a mixed static facade (members from several libraries); its compose-runtime members are listed below.
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeHelpers {

    // compose-runtime: the body of androidx.compose.runtime.Updater.set once the caller has checked the
    // remembered value: stores the new value and applies it to the current node.
    public static void updateKeyHash(int value, Composer composer, int applied, Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(applied, setter);
    }

    // ---- app: string building of the terminal screen (Kotlin string templates, one line each) ----

    public static String appendNumber(String prefix, int number) {
        return prefix + number;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
