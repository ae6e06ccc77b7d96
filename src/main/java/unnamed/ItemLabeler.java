/*
 * Label of one picked key in the key sheet's summary line; with useSymbols the Mac symbols are
 * used for Command and Option (SettingsComposables.keyDisplayName).
 */
package unnamed;

/** Key name to summary label. */
public final class ItemLabeler implements Transform {
    public final Transform labels;
    public final boolean useSymbols;

    public ItemLabeler(Transform labels, boolean useSymbols) {
        this.labels = labels;
        this.useSymbols = useSymbols;
    }

    @Override
    public final Object transform(Object key) {
        return SettingsComposables.keyDisplayName((String) key, useSymbols, labels);
    }
}
