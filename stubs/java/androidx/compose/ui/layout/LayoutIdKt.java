// Stand-in for androidx.compose.ui.layout.LayoutIdKt: getLayoutId reads the layout id a child got
// from Modifier.layoutId. The project sets no layout id on any node, so no child carries one.
package androidx.compose.ui.layout;

public final class LayoutIdKt {
    private LayoutIdKt() {
    }

    public static Object getLayoutId(Object measurable) {
        return null;
    }
}
