// Stand-in for a mixed Kotlin helper facade (kotlin.jvm.internal.Intrinsics' lateinit check and
// null-safe equality) as TaskRunnable calls it.
package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

public final class CompatUtils {
    private CompatUtils() {
    }

    /**
     * Called when a late-initialised field (blit, texture, textureSurface, egl) is read while
     * still null: fails with the field's name, as a lateinit read does.
     */
    public static void checkInitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Equality that treats two nulls as equal (semantics keys, texts, messages, Boolean flags). */
    public static boolean matches(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
