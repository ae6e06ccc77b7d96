/*
 * A screen state value that ResetStateAction stores (kinds 3 to 7, 9 and 10): the main view of a
 * screen, as opposed to a sub-view or dialog held in the same state.
 */
package unnamed;

public enum ThreadMode {
    MAIN
}
