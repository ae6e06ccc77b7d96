/*
 * Takes the text a page script returned (JsonStringCallback passes "" when there was none).
 */
package unnamed;

/** Receiver of a script's text result. */
public interface ResultReceiver {
    void accept(String text);
}
