/*
 * Per-game choices of a fresh game.json: none, so every game starts with touch controls off.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Initial per-game touch-control choices. */
public final class DefaultCategories {
    public static final Map DEFAULT = Collections.emptyMap();

    private DefaultCategories() {
    }
}
