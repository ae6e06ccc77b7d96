// Stand-in for the coroutine bodies that settle a bottom sheet (SheetState.partialExpand for kind
// 0, hide for kind 1): the sheet moves at once and the coroutine completes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettleAction implements Function2<Object, Object, Object> {
    public final SheetHolder sheet;
    public final byte kind;

    public SettleAction(SheetHolder sheet, Object continuation, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            sheet.partialExpand();
        } else {
            sheet.hide();
        }
        return Unit.INSTANCE;
    }
}
