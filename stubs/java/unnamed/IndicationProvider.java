// Stand-in for androidx.compose.foundation.IndicationKt.LocalIndication: a static composition local
// whose default is the given indication.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class IndicationProvider extends ProvidableCompositionLocal<Object> {

    public IndicationProvider(Object defaultIndication, byte kind) {
        super(() -> defaultIndication);
    }

    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
