/*
 * A two-argument composable body that draws one of two things, depending on which constructor was
 * used. Kind 0 holds a g50 and passes it to androidx.compose.material3.a.a; kind 1 holds a String
 * and passes it to sr1.b with a colour chosen by enabled. Both branches call composer.skipToGroupEnd()
 * instead of drawing when the low two bits of flags equal 2 and composer.getSkipping() is true, and both return
 * Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    /**
     * A g50 when kind is 0 and a String when kind is 1; the casts in i rely on this pairing.
     */
    public final Object content;
    public final boolean enabled;
    public final byte kind;

    public TextLambda(Transform content, boolean enabled) {
        this.kind = (byte) 0;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Transform icon = (Transform) this.content;
                int flag = (Integer) flags;
                // Only the low two bits count: flags 6 gives 6 & 3 = 2 and may skip, while flags 3
                // always draws.
                if ((flag & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.material3.a.a(
                            this.enabled,
                            icon,
                            null,
                            false,
                            null,
                            (Composer) composer,
                            0,
                            0x7c
                    );
                }
                return Unit.INSTANCE;
            }

            default: {
                String text = (String) this.content;
                int flag = ((Integer) flags).intValue();
                if ((flag & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The colour is ue.d when enabled and pj.g otherwise.
                    sr1.b(
                            text,
                            null,
                            this.enabled ? ue.d : pj.g,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            3,
                            0,
                            null,
                            (Composer) composer,
                            0,
                            3072,
                            122874
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }

    public TextLambda(String text, boolean enabled) {
        this.kind = (byte) 1;
        this.content = text;
        this.enabled = enabled;
    }
}
