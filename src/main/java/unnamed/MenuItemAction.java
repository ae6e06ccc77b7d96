/*
 * Click of one session-menu item (ContentLambda variant 1): hands the item's code to the menu's
 * onAction. Codes: 4 sound, 5 stats, 6 touch controls, 7 key combinations, 8 shortcuts, 9 help.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A session-menu item's click. */
public final class MenuItemAction implements Function0 {
    public final Function1 onAction;
    public final byte item;

    public MenuItemAction(Function1 onAction, byte item) {
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return onAction.invoke((int) item);
    }
}
