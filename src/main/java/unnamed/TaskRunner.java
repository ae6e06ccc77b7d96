/*
 * Runs one of three InputInjector actions, chosen by the byte variant: processing pending input,
 * flushing a move, or finishing a wheel dispatch.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final byte variant;
    public final InputInjector injector;

    public TaskRunner(InputInjector inputInjector, byte variant) {
        this.variant = variant;
        this.injector = inputInjector;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        InputInjector inputInjector = this.injector;
        switch (variant) {
            case 0:
                inputInjector.processPending();
                return;
            case 1:
                inputInjector.flushMove();
                return;
            default:
                // Clears the dispatching flag first. It then sends the accumulated wheel deltas
                // only when no pointers are down and at least one delta is non-zero.
                inputInjector.wheelDispatching = false;
                if (inputInjector.pointers.isEmpty() && (inputInjector.wheelDeltaX != 0 || inputInjector.wheelDeltaY != 0)) {
                    inputInjector.dispatchWheel();
                }
                return;
        }
    }
}
