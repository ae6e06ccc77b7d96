/*
 * Superclass of TerminalPlaceholder. Neither class declares members and no file creates or reads
 * either, so the base holds nothing.
 */
package unnamed;

public abstract class TerminalBase {
}
