// Stand-in for androidx.compose.ui.layout.LayoutModifier: a modifier element that measures and
// places the content it wraps. By default the content is measured with the same constraints and
// placed at the origin.
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface LayoutModifier extends Step {
    default MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Modifier2 placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, Collections.emptyMap(), scope -> {
            Layout.place((Layout) scope, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean test(Transform predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
