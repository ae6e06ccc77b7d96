/*
 * Keys preselected in the key sheet of a new button: none, so the first key tapped is taken.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Initial keys of a new button's key sheet. */
public final class DefaultKeys {
    public static final List LIST = Collections.emptyList();

    private DefaultKeys() {
    }
}
