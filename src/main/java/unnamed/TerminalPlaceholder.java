/*
 * Subclass of TerminalBase that declares no members of its own.
 */
package unnamed;

public final class TerminalPlaceholder extends TerminalBase {}
