// Stand-in for a mixed static facade (members from several libraries); its compose-runtime members are listed below.
package unnamed;
import androidx.compose.runtime.Composer;

public final class ArrayUtil {

    // compose-runtime: currentCompositeKeyHash, the composer's compound key hash.
    public static int compositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    // activity: enableEdgeToEdge, the activity drawn behind both system bars in the given styles.
    public static void setSystemBarStyle(android.app.Activity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        SystemBarStyle.enable(activity, statusBarStyle, navigationBarStyle);
    }

    // app: the state holder of a store's value (a kotlinx MutableStateFlow, EventChannel), one line.
    public static EventChannel stateOf(Object value) {
        return new EventChannel(value);
    }

    // kotlin-stdlib: listOf / throwIndexOverflow of kotlin.collections.
    public static <T> java.util.List<T> listOf(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static <T> java.util.List<T> listOfItems(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static <T> java.util.List<T> listOfOne(T item) {
        return java.util.Collections.singletonList(item);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // app: see MainContent.TV_CONTENT and the D-pad screens' text contents there.
    public static final androidx.compose.runtime.internal.ComposableLambda TV_CONTENT = MainContent.TV_CONTENT;
    public static final androidx.compose.runtime.internal.ComposableLambda pairDialogTitle = MainContent.pairDialogTitle;
    public static final androidx.compose.runtime.internal.ComposableLambda firstFieldLabel = MainContent.firstFieldLabel;
    public static final androidx.compose.runtime.internal.ComposableLambda secondFieldLabel = MainContent.secondFieldLabel;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdFieldLabel = MainContent.thirdFieldLabel;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdFieldSupport = MainContent.thirdFieldSupport;

    // app: see SizeProbe.probe (the decoder size check of AppUiUtils.findMaxFittingSize).
    public static boolean probe(int width, int height, kotlin.jvm.functions.Function2 fits, int shortSide) {
        return SizeProbe.probe(width, height, fits, shortSide);
    }
}
