/*
 * A value computed once, on first use, under a lock (Kotlin's lazy): VideoDecoder keeps the codec
 * lists it finds on this device in three of them.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Lazily computed value. */
public final class Logger implements Lazy {
    private final Lazy value;

    public Logger(Function0 initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    @Override
    public final Object getValue() {
        return value.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return value.isInitialized();
    }
}
