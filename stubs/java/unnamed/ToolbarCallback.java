// Stand-in for the ActionMode.Callback of the floating text toolbar: one menu item per offered
// action of the MenuCallbacks, and a click runs that action and closes the mode.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import kotlin.jvm.functions.Function0;

public final class ToolbarCallback implements ActionMode.Callback {
    public final MenuCallbacks callbacks;

    public ToolbarCallback(MenuCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    private Function0 action(int id) {
        switch (id) {
            case android.R.id.copy: return callbacks.onCopy;
            case android.R.id.paste: return callbacks.onPaste;
            case android.R.id.cut: return callbacks.onCut;
            case android.R.id.selectAll: return callbacks.onSelectAll;
            default: return null;
        }
    }

    private void fill(Menu menu) {
        menu.clear();
        int order = 0;
        int[][] items = {
                {android.R.id.copy, android.R.string.copy},
                {android.R.id.paste, android.R.string.paste},
                {android.R.id.cut, android.R.string.cut},
                {android.R.id.selectAll, android.R.string.selectAll}};
        for (int[] item : items) {
            if (action(item[0]) != null) {
                menu.add(0, item[0], order++, item[1]).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        fill(menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        fill(menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Function0 action = action(item.getItemId());
        if (action == null) {
            return false;
        }
        action.invoke();
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (callbacks.onActionModeDestroy != null) {
            callbacks.onActionModeDestroy.invoke();
        }
    }
}
