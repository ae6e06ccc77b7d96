/*
 * Static helpers that map small integer codes to indexes or names, mix a value into a running
 * hash, build strings with StringBuilder, and run short fixed pairs of calls on other objects. The
 * methods keep no state between calls. The only shared data is the public NUMBERS array, and the
 * only ordering rules are inside the helpers that make two calls in a row.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

public abstract class MathUtils {
    /**
     * Holds 1 through 48 in ascending order, so NUMBERS[i] == i + 1 for every index from 0 to 47.
     */
    public static final int[] NUMBERS = {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            11, 12, 13, 14, 15, 16, 17, 18, 19, 20,
            21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
            31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
            41, 42, 43, 44, 45, 46, 47, 48
    };

    /**
     * Maps codes 1 to 4 onto 0 to 3. Any other code, such as 0 or 5, reaches throw null, which
     * raises NullPointerException.
     */
    public static byte indexFromCode(int input) {
        switch (input) {
            case 1:  return 0;
            case 2:  return 1;
            case 3:  return 2;
            case 4:  return 3;
            default: {
                throw null;
            }
        }
    }

    /**
     * Adds seed to the float's hash and then multiplies, wrapping on int overflow. Float.hashCode
     * is the float's raw bit pattern, so 0.0f and -0.0f give different results.
     */
    public static int hashCombineFloat(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    /**
     * Long.hashCode XORs the two 32-bit halves. For example, value 5, seed 3 and multiplier 31
     * give (5 + 3) * 31 = 248.
     */
    public static int hashCombineLong(long value, int seed, int multiplier) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * The parts go in the order prefix, first, suffix, second. For example, (1, 2, "x=", ",y=")
     * gives "x=1,y=2".
     */
    public static String formatWithInts(int first, int second, String prefix, String suffix) {
        return new StringBuilder(prefix).append(first).append(suffix).append(second).toString();
    }

    public static String appendInt(String text, int value) {
        return new StringBuilder(text).append(value).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not only the two appended
     * parts.
     */
    public static String appendFloatChar(StringBuilder builder, float value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithParts(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void verifyFive(int a, int b, int c, int d, int e) {
        ArgChecker.check(a);
        ArgChecker.check(b);
        ArgChecker.check(c);
        ArgChecker.check(d);
        ArgChecker.check(e);
    }

    /**
     * dispatch sees composer before applyFlag changes it, so swapping the two calls would let the
     * flag affect the dispatch.
     */
    public static void dispatchAndSet(int code, ComposableLambda controller, Composer composer, boolean param) {
        controller.invoke(composer, code);
        if (param) composer.endNode(); else composer.endReplaceGroup();
    }

    /**
     * startEntry(code) runs before bindEntry, so the binder is attached only after the entry for
     * code has been started.
     */
    public static void dispatchAndBind(int code, Composer composer, int offset, Function2 binder) {
        composer.updateRememberedValue(code);
        composer.apply(offset, binder);
    }

    public static void putPair(int keyA, PairStore store, String valueA, int keyB, String valueB) {
        store.put(keyA, valueA);
        store.put(keyB, valueB);
    }

    public static void resetAndSetTime(Canvas2 canvas, long time) {
        canvas.getClipboard().reset();
        canvas.setTime(time);
    }

    /**
     * input is only tested for null and is never passed on. report() takes no arguments, so it
     * cannot tell which value triggered it.
     */
    public static void reportIfNotNull(Object input) {
        if (input == null) {
            return;
        }
        ErrorReporter.report();
    }

    /**
     * The message handed to throwIllegalState is prefix followed by suffix. If that call ever
     * returns, the throw null after it raises NullPointerException, so this method never completes
     * normally.
     */
    public static void appendAndFail(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        VectorIconUtils.throwIllegalState(builder.toString());
        throw null;
    }

    public static void appendFields(StringBuilder builder, String s1, String s2, int n, String s3) {
        builder.append(s1);
        builder.append(s2);
        builder.append(n);
        builder.append(s3);
    }

    public static void noop() {
    }

    /**
     * Zero raises NullPointerException through throw null. Every other value, negatives included,
     * is decremented, e.g. 5 gives 4 and -1 gives -2.
     */
    public static int decrementChecked(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * Codes 1 to 3 map to names. Any other code returns the four-letter string "null", not a null
     * reference; the two methods below work the same way.
     */
    public static String bufferOverflowName(int type) {
        switch (type) {
            case 1:  return "SUSPEND";
            case 2:  return "DROP_OLDEST";
            case 3:  return "DROP_LATEST";
            default: return "null";
        }
    }

    public static String crossedStateName(int type) {
        switch (type) {
            case 1:  return "CROSSED";
            case 2:  return "NOT_CROSSED";
            case 3:  return "COLLAPSED";
            default: return "null";
        }
    }

    /**
     * Codes 1 to 5 map to names, and anything else gives the string "null".
     */
    public static String measureStateName(int state) {
        switch (state) {
            case 1:  return "Measuring";
            case 2:  return "LookaheadMeasuring";
            case 3:  return "LayingOut";
            case 4:  return "LookaheadLayingOut";
            case 5:  return "Idle";
            default: return "null";
        }
    }

    /** stringResource(id): the string with that id in the resources of the composition's context. */
    public static String stringResource(int id, Composer composer) {
        return ((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b))
                .getResources().getString(id);
    }

    /** value clamped to minimum..maximum (kotlin.ranges coerceIn). */
    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    private static VectorImage soundIcon;

    /** Icon of the session menu's sound item: a speaker with a sound wave. */
    public static VectorImage defaultIcon() {
        VectorImage cached = soundIcon;
        if (cached == null) {
            cached = IconVectors.polygons("Sound", new float[][]{
                    {3.0f, 9.0f, 7.0f, 9.0f, 12.0f, 4.0f, 12.0f, 20.0f, 7.0f, 15.0f, 3.0f, 15.0f},
                    {14.0f, 8.0f, 16.0f, 8.0f, 16.0f, 16.0f, 14.0f, 16.0f}});
            soundIcon = cached;
        }
        return cached;
    }
}
