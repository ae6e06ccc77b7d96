// Stand-in for the scroll-delta consumer of a text field's scroller position (textFieldScrollable's
// rememberScrollableState lambda): moves the offset by the delta within 0..maximum and returns the
// part consumed.
package unnamed;

public final class kc1 implements Transform<Object, Object> {
    public final DragAnchorState position;
    public final byte kind;

    public kc1(DragAnchorState position, byte kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        float delta = ((Number) value).floatValue();
        float offset = position.offset.getFloatValue();
        float maximum = position.maximum.getFloatValue();
        float target = offset + delta;
        float consumed = target > maximum ? maximum - offset : target < 0.0f ? -offset : delta;
        position.offset.setFloatValue(offset + consumed);
        return consumed;
    }
}
