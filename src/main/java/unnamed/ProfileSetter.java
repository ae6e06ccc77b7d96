/*
 * Value callbacks of the touch editor's profile settings: 0 opacity, 1 look sensitivity from the
 * slider's 0..1 position (logarithmic: 0.25 × 16^position, so 0.5 gives 1.0), 2 haptic feedback.
 */
package unnamed;

import kotlin.Unit;

/** Sets one profile setting of the edited layout. */
public final class ProfileSetter implements Transform {
    public final TouchEditor editor;
    public final byte kind;

    public ProfileSetter(TouchEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (kind) {
            case 0:
                editor.setOpacity(((Number) value).floatValue());
                break;
            case 1:
                float position = ((Number) value).floatValue();
                editor.setLookSensitivity((float) (0.25 * Math.exp(position * 2.7725887)));
                break;
            default:
                editor.setHaptic((Boolean) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
