/*
 * Five constants, ordered NONE, ONE, TWO, MANY, DONE.
 */
package unnamed;

public enum PageLoadState {
    NONE,
    ONE,
    TWO,
    MANY,
    DONE
}
