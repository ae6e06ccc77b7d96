/*
 * Long-click listener of the terminal WebView: it takes every long click, so the WebView shows no
 * text-selection handles or context menu over the page, which handles long presses itself.
 */
package unnamed;

import android.view.View;

/** Swallows long clicks. */
public final class NoLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
