// Stand-in for the androidx view-tree walking step: from a ViewParent to its own parent, for generateSequence.
package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ViewTreeSteps {
    private ViewTreeSteps() {
    }

    public static final Function1<ViewParent, ViewParent> PARENT = ViewParent::getParent;
}
