/*
 * State of the shell behind a terminal session: OPENING from the open request until the host
 * reports it opened, OPEN while it runs, EXITED once it ended and FAILED when it could not be
 * started. TerminalSession.terminalState holds one.
 */
package unnamed;

/** Terminal process state. */
public enum ProcessState {
    OPENING,
    OPEN,
    EXITED,
    FAILED
}
