/*
 * Tells the audio playback loop whether its player still runs (kind 0): writes stop as soon as the
 * session stops the stream.
 */
package unnamed;

/** Playback-running check. */
public final class PacketReader implements ValueSupplier {
    public final AudioPlayer player;
    public final byte kind;

    public PacketReader(AudioPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        return player.running;
    }
}
