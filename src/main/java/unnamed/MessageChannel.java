/*
 * Describes the receiving side of a message channel: cancellation, iteration, waiting,
 * non-blocking polling and selection, with a shared Companion singleton.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.selects.SelectInstance;

public interface MessageChannel extends ChannelBase {
    public static final ChannelCompanion Companion = ChannelCompanion.INSTANCE;

    void cancel(CancellationException cancellationException);

    ChannelIterator iterator();

    Object await(AbstractBinding binding);

    Object poll();

    Object select(SelectInstance token);
}
