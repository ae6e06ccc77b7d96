// Stand-in for the inline parts of Layout() the Kotlin screens call: updateKeyHash remembers the
// compound key hash and sets it on the node; invokeContent runs the layout's content with the
// composer and, when asked, closes the node; join3 concatenates three strings.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateKeyHash(int value, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(hash, setter);
    }

    public static void invokeContent(int changed, Function2 content, Composer composer, boolean endNode) {
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }
}
