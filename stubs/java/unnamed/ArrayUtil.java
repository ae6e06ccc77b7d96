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

    // app-logic: the state holder of a store's value (a kotlinx MutableStateFlow, EventChannel).
    public static EventChannel stateOf(Object value) {
        return new EventChannel(value);
    }

    // kotlin-stdlib (L3): listOf / collectionSizeOrDefault / throwIndexOverflow of kotlin.collections.
    public static <T> java.util.List<T> listOf(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static <T> java.util.List<T> listOfItems(T[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static <T> java.util.List<T> listOfOne(T item) {
        return java.util.Collections.singletonList(item);
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // app-logic: the TV screen (pairing or settings) and the constant text contents of the D-pad
    // screens (the host dialog's title, the settings fields' labels and the device-name hint).
    public static final androidx.compose.runtime.internal.ComposableLambda TV_CONTENT =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1497250164, false, new MainContent(null, (byte) 1));
    public static final androidx.compose.runtime.internal.ComposableLambda pairDialogTitle = textContent(-1061581541, app.cylenor.android.R.string.host_remove_title);
    public static final androidx.compose.runtime.internal.ComposableLambda firstFieldLabel = textContent(-1061581542, app.cylenor.android.R.string.settings_server);
    public static final androidx.compose.runtime.internal.ComposableLambda secondFieldLabel = textContent(-1061581543, app.cylenor.android.R.string.settings_fingerprint);
    public static final androidx.compose.runtime.internal.ComposableLambda thirdFieldLabel = textContent(-1061581544, app.cylenor.android.R.string.settings_device_name);
    public static final androidx.compose.runtime.internal.ComposableLambda thirdFieldSupport = textContent(-1061581545, app.cylenor.android.R.string.settings_device_name_hint);

    private static androidx.compose.runtime.internal.ComposableLambda textContent(int key, int stringId) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, false, new StringContent(stringId));
    }

    // app-logic: decoder size check of a stream size (AppUiUtils.findMaxFittingSize).

    /**
     * Whether a width x height picture scaled down (never up) to shortSide on its short side, with
     * even sides, passes fits (a SizeProbe).
     */
    public static boolean probe(int width, int height, kotlin.jvm.functions.Function2 fits, int shortSide) {
        int min = Math.min(width, height);
        double scale = min > shortSide && shortSide > 0 ? (double) shortSide / min : 1.0;
        int w = Math.max(2, (int) Math.round(width * scale) & ~1);
        int h = Math.max(2, (int) Math.round(height * scale) & ~1);
        return Boolean.TRUE.equals(fits.invoke(w, h));
    }
}
