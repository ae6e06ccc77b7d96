/*
 * Wraps a platform WindowInsets and lazily converts its mandatory gesture, system gesture and
 * tappable element insets into Insets. Each value is converted on first request and kept in its
 * own field, so the platform object is read at most once per kind.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsWithCachedGestures extends InsetsBase {
    public Insets systemGestureInsetsCache = null;
    public Insets mandatoryGestureInsetsCache = null;
    public Insets tappableInsetsCache = null;

    public InsetsWithCachedGestures(InsetsSnapshot insetsHost, WindowInsets windowInsets) {
        super(insetsHost, windowInsets);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        // A null cache means not yet read; nothing in this class resets a cache, so later calls
        // return the first converted object.
        Insets insets = this.mandatoryGestureInsetsCache;
        if (insets == null) {
            insets = Insets.of(platformInsets.getMandatorySystemGestureInsets());
            this.mandatoryGestureInsetsCache = insets;
        }
        return insets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        Insets insets = this.systemGestureInsetsCache;
        if (insets == null) {
            insets = Insets.of(platformInsets.getSystemGestureInsets());
            this.systemGestureInsetsCache = insets;
        }
        return insets;
    }

    @Override
    public Insets getTappableElementInsets() {
        Insets insets = this.tappableInsetsCache;
        if (insets == null) {
            insets = Insets.of(platformInsets.getTappableElementInsets());
            this.tappableInsetsCache = insets;
        }
        return insets;
    }

    /**
     * Overridden to do nothing, so stable insets passed here are dropped.
     */
    @Override
    public void setStableInsets(Insets insets) {
    }
}
