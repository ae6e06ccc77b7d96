// Stand-in for the view callback that handwriting gestures use to reach the text field's view.
package unnamed;

public interface HandwritingCallback {
}
