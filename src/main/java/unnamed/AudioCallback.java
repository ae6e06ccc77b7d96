/*
 * Failure sink of the audio player a remote session started at anchor: the message is published in
 * the session's sessionLink state (cleared when a new player starts) unless a newer player has
 * replaced that one since.
 */
package unnamed;

/** A session's audio failure sink. */
public final class AudioCallback implements AudioOutput {
    public final RemoteSession session;
    public final long anchor;

    public AudioCallback(RemoteSession session, long anchor) {
        this.session = session;
        this.anchor = anchor;
    }

    @Override
    public final void report(String message) {
        AudioPlayer player = session.audioPlayer;
        if (player != null && player.baseTimestamp == anchor) {
            session.sessionLink.setValue(message);
        }
    }
}
