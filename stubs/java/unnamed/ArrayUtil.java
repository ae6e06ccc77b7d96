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
}
