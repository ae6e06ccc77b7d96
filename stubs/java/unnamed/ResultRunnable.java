// Stand-in for the Runnable that hands a handwriting gesture result to its consumer on an executor.
package unnamed;

import java.util.function.IntConsumer;

public final class ResultRunnable implements Runnable {
    public final int result;
    public final IntConsumer consumer;

    public ResultRunnable(byte kind, int result, IntConsumer consumer) {
        this.result = result;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}
