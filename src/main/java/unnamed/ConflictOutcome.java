/*
 * The system installer refused the update as conflicting or incompatible with the installed app
 * (for example another signing key); the update action then opens the release page instead.
 */
package unnamed;

/** Installer result: conflict. */
public final class ConflictOutcome extends UpdateOutcome {
    public static final ConflictOutcome INSTANCE = new ConflictOutcome();

    private ConflictOutcome() {
    }
}
