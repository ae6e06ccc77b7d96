// Stand-in for androidx.compose.foundation.layout.PaddingKt and OffsetKt under their obfuscated
// name: padding modifiers (the mask variants mark arguments left at their default of 0 dp),
// PaddingValues and offset.
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function1;
import unnamed.PaddingValues;
import unnamed.Step;

public final class c {
    private c() {
    }

    /** PaddingValues(all). */
    public static PaddingValues b(float all) {
        return new PaddingValues(all, all, all, all);
    }

    /** Modifier.offset { ... }: an offset computed from the density. */
    public static Step d(Step modifier, Function1 offset) {
        return modifier.andThen(new OffsetPxElement(offset));
    }

    /** Modifier.padding(all). */
    public static Step f(Step modifier, float all) {
        return modifier.andThen(new PaddingElement(all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Step g(Step modifier, float horizontal, float vertical) {
        return modifier.andThen(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: mask bit 1 horizontal, bit 2 vertical. */
    public static Step h(Step modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0f;
        }
        return g(modifier, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static Step i(Step modifier, float start, float top, float end, float bottom) {
        return modifier.andThen(new PaddingElement(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8 in that order. */
    public static Step j(Step modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0f;
        }
        if ((mask & 2) != 0) {
            top = 0.0f;
        }
        if ((mask & 4) != 0) {
            end = 0.0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0.0f;
        }
        return i(modifier, start, top, end, bottom);
    }
}
