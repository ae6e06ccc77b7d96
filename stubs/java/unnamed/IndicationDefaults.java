// Stand-in for androidx.compose.foundation.DefaultDebugIndication: the indication used when none is
// provided. It draws nothing here.
package unnamed;

public final class IndicationDefaults implements IndicationNodeFactory {
    public static final IndicationDefaults INSTANCE = new IndicationDefaults();

    private IndicationDefaults() {
    }

    @Override
    public String toString() {
        return "DefaultIndication";
    }
}
