/*
 * Maps one key name to its short label (KeyBindingLabels.labelFor), with labels resolving the
 * translated names; used to join key lists into one text.
 */
package unnamed;

/** Key name to label. */
public final class LabelMapper implements Transform {
    public final Transform labels;
    public final byte kind;

    public LabelMapper(Transform labels, byte kind) {
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object key) {
        return KeyBindingLabels.labelFor((String) key, labels);
    }
}
