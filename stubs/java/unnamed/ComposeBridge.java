// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent: shows a ComposeView as the
// activity's content and composes content into it (reusing the ComposeView already shown, if any).
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBridge {
    private ComposeBridge() {
    }

    public static void setContent(Activity activity, Function2<? super Composer, ? super Integer, ?> content) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View existing = root != null && root.getChildCount() > 0 ? root.getChildAt(0) : null;
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(content);
            return;
        }
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
