/*
 * Keeps an observable list of content entries and renders them in insertion order inside one
 * restartable group. addContent wraps a label, an isLast flag and a click handler in a
 * ComposableFactory stored under a fixed key. Render calls each entry with the same scope and
 * composer, then registers a RestartLambda so the group can rerun with its own arguments.
 */
package unnamed;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

public final class ComposableGroup {
    public final SnapshotStateList contents = new SnapshotStateList();

    public static void addContent(ComposableGroup composableGroup, ToolbarLabelText toolbarTextContent, boolean isLast, ValueSupplier clickHandler) {
        ComposableFactory factory = new ComposableFactory(toolbarTextContent, isLast, clickHandler);
        composableGroup.contents.add(ComposableLambdaKt.composableLambdaInstance(262103052, true, factory));
    }

    public final void Render(ItemScope navController, Composer composer, int argComposer) {
        composer.startRestartGroup(1320309496);
        // Bit 4 or 2 records whether navController changed, and bit 32 or 16 whether this group
        // did. The body runs unless the masked flags equal 18 while the composer is skipping. Each
        // entry receives only dirtyFlag & 14.
        int dirtyFlag = (composer.changed(navController) ? 4 : 2) | argComposer | (composer.changed(this) ? 32 : 16);
        if ((dirtyFlag & 19) != 18 || !composer.getSkipping()) {
            SnapshotStateList list = this.contents;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object element = list.get(i);
                ((TernaryFunction) element).combine(navController, composer, dirtyFlag & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope args = composer.endRestartGroup();
        if (args != null) {
            RestartLambda arguments = new RestartLambda((byte) 8, argComposer, this, navController);
            args.updateScope(arguments);
        }
    }
}
