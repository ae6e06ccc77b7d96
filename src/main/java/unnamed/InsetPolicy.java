/*
 * Supplies leading and trailing insets per input event, plus fixed paddings.
 */
package unnamed;

public interface InsetPolicy {
    float getLeadingInset(InputEvent inputEvent);

    float getTrailingInset(InputEvent inputEvent);

    float getLeadingPadding();

    float getTrailingPadding();
}
