// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (OutlinedTextField with a String
// value): one node whose TextFieldElement shows the value and takes typed text through the field's
// own onValueChange; the label, placeholder and supporting/trailing contents are composed inside it
// so the field can be found by its label. Defaults bit 8 marks enabled as defaulted (true).
package unnamed;

import androidx.compose.foundation.text.TextFieldElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class Fields {
    private Fields() {
    }

    /**
     * (value, onValueChange, modifier, enabled, readOnly/textStyle, label, placeholder, trailing or
     * supporting content, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape).
     */
    public static void outlined(String value, Function1 onValueChange, Step modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, Object extra, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1,
            int defaults) {
        composer.startReplaceGroup(-1921164569);
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        TextFieldElement element = new TextFieldElement(value == null ? "" : value, onValueChange, enabled, false, singleLine, isError);
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(element);
        ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(SpacedArrangement.NONE, null, composer, 0), chain, (c, ch) -> {
            Composer inner = (Composer) c;
            ComposeNodes.invoke(label, null, inner);
            if (value == null || value.isEmpty()) {
                inner.startReplaceGroup(-1921164570);
                ComposeNodes.invoke(placeholder, null, inner);
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(-1921164571);
                inner.endReplaceGroup();
            }
            ComposeNodes.invoke(extra, null, inner);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
