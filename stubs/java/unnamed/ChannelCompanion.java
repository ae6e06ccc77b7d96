// Stand-in for kotlinx.coroutines.channels.Channel.Factory, the companion object of the project's MessageChannel.
package unnamed;

public final class ChannelCompanion {
    public static final ChannelCompanion INSTANCE = new ChannelCompanion();

    private ChannelCompanion() {
    }
}
