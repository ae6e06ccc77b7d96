// Stand-in for one invented name the first commit uses twice.
// As a static facade it bundles: modifier-node helpers (requireLayoutNode, addChildNodes,
// popOrNull, focusNodeOf, filterKey = requestFocus of a focus target), Matrix conversions between
// android.graphics.Matrix and Compose's 4x4 array (copyToMatrix, copyValues), DpSize(width,
// height) (packDpSize), Version parsing ("[v]MAJOR.MINOR.PATCH[-pre.release]"; parse and
// parseVersion), the resume entry of a call frame (resumeCall), and the material3 buttons of the
// dialogs and split panels (primaryButton = Button, secondaryButton = OutlinedButton,
// statusIconButton = TextButton, actionIconButton = FilledTonalButton).
// As an instance it is an encoded audio packet queued for the decoder: data[offset, offset +
// length) with its presentation timestamp in microseconds.
package unnamed;

import android.graphics.Matrix;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;

public final class ModifierUtils {
    private static final Pattern VERSION = Pattern.compile("^v?(\\d+)\\.(\\d+)\\.(\\d+)(?:-([0-9A-Za-z.-]+))?(?:\\+[0-9A-Za-z.-]+)?$");

    public final byte[] data;
    public final int offset;
    public final int length;
    public final long timestamp;

    public ModifierUtils(byte[] data, int offset, int length, long timestamp) {
        this.data = data;
        this.offset = offset;
        this.length = length;
        this.timestamp = timestamp;
    }

    public static LayoutNode requireLayoutNode(AbstractFlowOperator node) {
        return NodeLookup.requireLayoutNode(node);
    }

    // The stand-in's layout nodes carry no modifier-node chains, so a child layout node has no
    // chain head to queue.
    public static void addChildNodes(MutableVector queue, AbstractFlowOperator node) {
        requireLayoutNode(node);
    }

    public static AbstractFlowOperator popOrNull(MutableVector vector) {
        if (vector == null || vector.getSize() == 0) {
            return null;
        }
        return (AbstractFlowOperator) vector.removeAt(vector.getSize() - 1);
    }

    public static FocusNode focusNodeOf(FocusModifier modifier) {
        return modifier.focusNode;
    }

    // requestFocus(focusDirection) of a focus target: the target takes focus.
    public static Boolean filterKey(FocusModifier target, byte focusDirection) {
        target.focused = true;
        return Boolean.TRUE;
    }

    public static long packDpSize(float width, float height) {
        return Offset.pack(width, height);
    }

    public static void copyToMatrix(Matrix matrix, float[] m) {
        float[] v = new float[9];
        v[Matrix.MSCALE_X] = m[0];
        v[Matrix.MSKEW_X] = m[4];
        v[Matrix.MTRANS_X] = m[12];
        v[Matrix.MSKEW_Y] = m[1];
        v[Matrix.MSCALE_Y] = m[5];
        v[Matrix.MTRANS_Y] = m[13];
        v[Matrix.MPERSP_0] = m[3];
        v[Matrix.MPERSP_1] = m[7];
        v[Matrix.MPERSP_2] = m[15];
        matrix.setValues(v);
    }

    public static void copyValues(Matrix matrix, float[] m) {
        float[] v = new float[9];
        matrix.getValues(v);
        Arrays.fill(m, 0.0f);
        m[0] = v[Matrix.MSCALE_X];
        m[1] = v[Matrix.MSKEW_Y];
        m[3] = v[Matrix.MPERSP_0];
        m[4] = v[Matrix.MSKEW_X];
        m[5] = v[Matrix.MSCALE_Y];
        m[7] = v[Matrix.MPERSP_1];
        m[10] = 1.0f;
        m[12] = v[Matrix.MTRANS_X];
        m[13] = v[Matrix.MTRANS_Y];
        m[15] = v[Matrix.MPERSP_2];
    }

    public static Version parse(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = VERSION.matcher(text.trim());
        if (!m.matches()) {
            return null;
        }
        try {
            ArrayList preRelease = new ArrayList();
            if (m.group(4) != null) {
                preRelease.addAll(Arrays.asList(m.group(4).split("\\.")));
            }
            return new Version(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), preRelease);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Version parseVersion(String text) {
        return parse(text);
    }

    // The call the frame belongs to has no suspension point of its own: re-entered with a frame,
    // it completes with the value the frame was resumed with.
    public static Object resumeCall(Object argument, ResumeFrame frame) {
        return frame.result;
    }

    private static boolean enabled(boolean enabled, int defaults) {
        return (defaults & 4) != 0 || enabled;
    }

    public static void primaryButton(Function0 onClick, Step modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled(enabled, defaults), shape, colors, elevation, content, composer, changed, 0);
    }

    public static void secondaryButton(Function0 onClick, Step modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Buttons.outlinedButton(onClick, modifier, enabled(enabled, defaults), shape, colors, null, border, content, composer, changed, 0);
    }

    public static void statusIconButton(Function0 onClick, Step modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled(enabled, defaults), shape, colors, contentPadding, content, composer, changed, 0);
    }

    public static void actionIconButton(Function0 onClick, Step modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        Buttons.filledButton(onClick, modifier, enabled(enabled, defaults), shape, colors, elevation, border, contentPadding, content, composer, changed, 0);
    }
}
