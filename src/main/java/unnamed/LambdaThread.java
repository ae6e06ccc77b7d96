/*
 * Thread whose run() calls a Kotlin function, as startNamedThread builds it: the caller names it,
 * decides whether it is a daemon and starts it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A thread running one function. */
public final class LambdaThread extends Thread {
    public final Function0 block;

    public LambdaThread(Function0 block) {
        this.block = block;
    }

    @Override
    public final void run() {
        block.invoke();
    }
}
