// Stand-in for the androidx view-tree walking step: from a ViewParent to its own parent, for generateSequence.
package unnamed;

import android.view.ViewParent;

public final class ViewTreeSteps {
    private ViewTreeSteps() {
    }

    public static final Transform<ViewParent, ViewParent> PARENT = ViewParent::getParent;
}
