// Stand-in for androidx.compose.runtime.saveable.Saver built from two converters: save turns a
// value into its saved form, restore turns it back.
package unnamed;

public final class ConverterTypePair {
    public final ConverterType save;
    public final ConverterType restore;

    public ConverterTypePair(ConverterType save, ConverterType restore) {
        this.save = save;
        this.restore = restore;
    }
}
