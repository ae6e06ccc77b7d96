/*
 * Static pass-throughs that forward autofill and assist structure calls unchanged to the given
 * `ViewStructure`.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class ViewStructureCompat {
    public static Bundle getExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }

    public static void setClassName(ViewStructure viewStructure, String str) {
        viewStructure.setClassName(str);
    }

    public static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setContentDescription(charSequence);
    }

    /**
     * Arguments are forwarded in order: position, scroll offset, then size.
     */
    public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public static void setText(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setText(charSequence);
    }

    /**
     * The float is the text size, followed by foreground color, background color and style flags.
     */
    public static void setTextStyle(ViewStructure viewStructure, float f, int fgColor, int bgColor, int style) {
        viewStructure.setTextStyle(f, fgColor, bgColor, style);
    }
}
