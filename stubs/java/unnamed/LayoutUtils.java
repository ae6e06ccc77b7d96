// Stand-in for a static facade the code gives one invented name: Modifier materialization
// (androidx.compose.ui.ComposedModifierKt.materializeModifier), Modifier.clip
// (androidx.compose.ui.draw.ClipKt), the arrangements Start, Top and Center of
// androidx.compose.foundation.layout.Arrangement, the application, and the label contents of
// several settings buttons and chips.
package unnamed;

import androidx.compose.runtime.Composer;

import app.cylenor.android.CylenorApp;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LayoutUtils {
    /** Arrangement.Start (children packed at the start of a row). */
    public static final HorizontalArrangement TopArrangement = new SpacedArrangement(0f);
    /** Arrangement.Top (children packed at the top of a column). */
    public static final SpacedArrangement VerticalTop = new SpacedArrangement(0f);
    /** Arrangement.Center. */
    public static final LayoutStrategy HorizontalCenter = new LayoutStrategy((byte) 10);

    public static final Label itemActionContent = label("Remove");
    public static final Label holdLabel = label("Hold");
    public static final Label toggleLabel = label("Toggle");
    public static final Label resetContent = label("Reset");
    public static final Label deleteContent = label("Delete");
    public static final Label addContent = label("Add");
    public static final Label startContent = label("Start");
    public static final Label moreContent = label("More");
    public static final Label closeContent = label("Close");
    public static final Label dialogConfirmContent = label("Create");
    public static final Label dialogTitleContent = label("New profile");

    private LayoutUtils() {
    }

    public static CylenorApp getApp() {
        return CylenorApp.instance;
    }

    /**
     * Replaces every composed modifier element of the chain by the modifier its factory builds in
     * this composition (recursively), keeping the order; a chain without one is returned as is.
     */
    public static Step materialize(Composer composer, Step modifier) {
        ArrayList<Step> elements = new ArrayList<>();
        collect(modifier, elements);
        boolean composed = false;
        for (Step element : elements) {
            composed |= element instanceof ComposedModifier;
        }
        if (!composed) {
            return modifier;
        }
        composer.startReplaceGroup(1219399079);
        Step result = EmptyModifier.INSTANCE;
        for (Step element : elements) {
            if (element instanceof ComposedModifier) {
                Function3 factory = ((ComposedModifier) element).factory;
                Step built = (Step) factory.invoke(EmptyModifier.INSTANCE, composer, 0);
                result = result.andThen(materialize(composer, built));
            } else {
                result = result.andThen(element);
            }
        }
        composer.endReplaceGroup();
        return result;
    }

    private static void collect(Step step, ArrayList<Step> out) {
        if (step == null || step == EmptyModifier.INSTANCE) {
            return;
        }
        if (step instanceof CombinedStep) {
            collect(((CombinedStep) step).outer, out);
            collect(((CombinedStep) step).inner, out);
        } else {
            out.add(step);
        }
    }

    /** Modifier.clip(shape): a graphics layer clipped to the shape. */
    public static Step clip(Step modifier, Shape shape) {
        return modifier.andThen(new ClipElement(shape));
    }

    static Label label(String text) {
        return new Label(text);
    }

    /** Stand-in for androidx.compose.ui.graphics.GraphicsLayerElement with clip = true. */
    public static final class ClipElement extends ModifierElement {
        public final Shape shape;

        public ClipElement(Shape shape) {
            this.shape = shape;
        }

        @Override
        protected Object[] values() {
            return new Object[] {shape};
        }
    }

    /**
     * The content of a button or chip: one line of text. It can be invoked with a row scope (scope,
     * composer, changed) or without (composer, changed).
     */
    public static final class Label implements Function3<Object, Composer, Integer, Unit>, Function2<Composer, Integer, Unit> {
        public final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Unit invoke(Object scope, Composer composer, Integer changed) {
            return invoke(composer, changed);
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            TextBox.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        }
    }
}
