/*
 * Told by the touch editor whenever the layout being edited or its selection changed, so the
 * session view redraws the editing overlay.
 */
package unnamed;

/** Change listener of a TouchEditor. */
public interface EditorListener {
    void notifyChanged();
}
