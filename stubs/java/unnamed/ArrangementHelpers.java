// Stand-in for a static facade the code gives one invented name, mostly
// androidx.compose.foundation.layout.Arrangement (its Start/Top/Center values and the center, space
// between and space evenly placement math), plus Modifier materialization and chaining, clip, the
// Card-like surface, a few coroutine and Kotlin helpers the same callers use, the button and icon
// contents of the key-list editor and the touch-editor panel, and (a name clash in the first
// commit) the touch-control layout list that AppConfigStore keeps: its entries and categories.
package unnamed;

import androidx.compose.material3.IconElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.cylenor.android.CylenorApp;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ArrangementHelpers {
    /** Arrangement.Start. */
    public static final HorizontalArrangement start = SpacedArrangement.NONE;
    /** Arrangement.Top. */
    public static final HorizontalArrangement top = SpacedArrangement.NONE;
    /** Arrangement.Center. */
    public static final HorizontalArrangement center = new Centered();
    /** The vertical arrangement of the touch-editor panel's column (Arrangement.Top). */
    public static final HorizontalArrangement measurePolicy = top;

    /** Key-list editor: the content of the chip that opens the key picker. */
    public static final ComposableLambda toggleContent = label(-1184421130, "Add keys");
    /** Key-list editor: the content of the button that clears the list. */
    public static final ComposableLambda secondaryButtonContent = buttonLabel(1590290463, "Clear");
    /** Key-list editor: the content of the button that applies the list. */
    public static final ComposableLambda primaryButtonContent = buttonLabel(-1730386498, "Apply");
    /** Touch-editor panel: the icons of its three buttons. */
    public static final ComposableLambda firstIcon = icon(-2063516585, "Add button");
    public static final ComposableLambda secondIcon = icon(1069612310, "Add stick");
    public static final ComposableLambda thirdIcon = icon(-91258761, "Layout settings");

    /** The touch-control layouts (AppConfigStore kind 1): the entries and the categories. */
    public final List entries;
    public final Object categories;

    public ArrangementHelpers(List entries, Object categories) {
        this.entries = entries;
        this.categories = categories;
    }

    /** A button's label: buttons run their content with the row scope, so it takes three arguments. */
    private static ComposableLambda buttonLabel(int key, String text) {
        LayoutUtils.Label label = LayoutUtils.label(text);
        return ComposableLambdaKt.composableLambdaInstance(key, false,
                (kotlin.jvm.functions.Function3<Object, Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> label.invoke(composer, changed));
    }

    private static ComposableLambda label(int key, String text) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, LayoutUtils.label(text));
    }

    private static ComposableLambda icon(int key, String contentDescription) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            IconComposables.icon(null, contentDescription, null, 0L, composer, 0, 12);
            return Unit.INSTANCE;
        });
    }

    /** The layouts as JSON: {"entries": [each entry's own toJson()], "categories": its toJson()}. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (Object entry : entries) {
                array.put(jsonOf(entry));
            }
            json.put("entries", array);
            json.put("categories", jsonOf(categories));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static Object jsonOf(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        try {
            return value.getClass().getMethod("toJson").invoke(value);
        } catch (ReflectiveOperationException noToJson) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrangementHelpers && ((ArrangementHelpers) o).entries.equals(entries)
                && java.util.Objects.equals(((ArrangementHelpers) o).categories, categories);
    }

    @Override
    public int hashCode() {
        return entries.hashCode() * 31 + java.util.Objects.hashCode(categories);
    }

    // --- Arrangement placement math -------------------------------------------------------------

    /** Arrangement.Center: the children packed in the middle; reverse mirrors them. */
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float current = (totalSize - used) / 2.0f;
        place(sizes, outPositions, reverse, current, 0.0f, totalSize);
    }

    /** Arrangement.SpaceBetween: no space at the ends, equal space between children. */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float gap = sizes.length > 1 ? (totalSize - used) / (float) (sizes.length - 1) : 0.0f;
        place(sizes, outPositions, reverse, 0.0f, gap, totalSize);
    }

    /** Arrangement.SpaceEvenly: equal space at the ends and between children. */
    public static void arrangeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float gap = (totalSize - used) / (float) (sizes.length + 1);
        place(sizes, outPositions, reverse, gap, gap, totalSize);
    }

    private static void place(int[] sizes, int[] outPositions, boolean reverse, float first, float gap, int totalSize) {
        float current = first;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            int position = Math.round(current);
            outPositions[index] = reverse ? totalSize - position - sizes[index] : position;
            current += sizes[index] + gap;
        }
    }

    /** Arrangement.Center: the children packed in the middle of the main axis. */
    static final class Centered implements HorizontalArrangement {
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            arrangeCenter(totalSize, sizes, outPositions, layoutDirection == LayoutDirection.Rtl);
        }

        @Override
        public void arrangeSizes(Density density, int totalSize, int[] sizes, int[] outPositions) {
            arrangeCenter(totalSize, sizes, outPositions, false);
        }

        @Override
        public String toString() {
            return "Arrangement#Center";
        }
    }

    // --- Modifiers ------------------------------------------------------------------------------

    public static Step materializeModifier(Composer composer, Step modifier) {
        return ComposeNodes.materialize(composer, modifier);
    }

    public static Step materialize(Composer composer, Step modifier) {
        return ComposeNodes.materialize(composer, modifier);
    }

    /** Modifier.then: the element after the modifier. */
    public static Step applyModifier(Step modifier, Step element) {
        return modifier.andThen(element);
    }

    /** The text field's base modifier as it enters the decoration chain (kept as is). */
    public static Step wrap(Step modifier) {
        return modifier;
    }

    public static Step clipToShape(Step modifier, Shape shape) {
        return modifier.andThen(new LayoutUtils.ClipElement(shape));
    }

    /** Modifier.drawWithContent(block) of a shape icon; the stand-in draws nothing, so the modifier is kept. */
    public static Step sized(Step modifier, Object drawBlock) {
        return modifier;
    }

    /** A Card: a surface of the given shape and color around the content, which gets a column scope. */
    public static void surface(Step modifier, Object shape, Object color, Object border, Object content, Composer composer, int changed) {
        long containerColor = color instanceof Number ? ((Number) color).longValue()
                : color instanceof CardColors ? ((CardColors) color).container : TextBox.UNSPECIFIED_COLOR;
        composer.startReplaceGroup(-1760216433);
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new androidx.compose.foundation.BackgroundElement(containerColor, null, shape, 2));
        ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(top, null, composer, 0), chain, ContentScope.INSTANCE, content);
        composer.endReplaceGroup();
    }

    // --- Kotlin and coroutine helpers -----------------------------------------------------------

    /** IntOffset of an Offset: each packed float coordinate rounded to an int. */
    public static long toInt(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static CylenorApp getInstance() {
        CylenorApp app = CylenorApp.instance;
        if (app == null) {
            throw new IllegalStateException("CylenorApp is not created yet");
        }
        return app;
    }

    public static CoroutineContext plusContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineContext withDispatcher(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
    public static Object requireArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** The value a suspended coroutine state holds (states here are never boxed). */
    public static Object unboxState(Object state) {
        return state;
    }
}
