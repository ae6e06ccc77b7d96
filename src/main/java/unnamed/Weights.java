/*
 * Font weights of the D-pad keypad: key labels and the digits in the code boxes.
 */
package unnamed;

/** Keypad font weights. */
public final class Weights {
    public static final FontWeightValue buttonWeight = new FontWeightValue(500);
    public static final FontWeightValue digitWeight = new FontWeightValue(600);

    private Weights() {
    }
}
