package unnamed;

/**
 * Receives the outcome of a capture start: null once capture runs, otherwise the reason it does
 * not. report is the name used for failures found before or around runCapture.
 */
public interface CaptureStatusListener {
    void onStatus(String failure);

    default void report(String failure) {
        onStatus(failure);
    }
}
