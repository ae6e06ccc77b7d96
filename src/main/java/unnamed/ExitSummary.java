/*
 * What the crash log directory holds, as CrashLogs.enterState publishes it: the newest record's
 * timestamp (0 with no records) and the number of records.
 */
package unnamed;

/** Summary of the saved crash logs. */
public final class ExitSummary {
    public final long newest;
    public final int count;

    public ExitSummary(long newest, int count) {
        this.newest = newest;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ExitSummary && ((ExitSummary) other).newest == newest && ((ExitSummary) other).count == count;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(newest) * 31 + count;
    }

    @Override
    public final String toString() {
        return "ExitSummary(newest=" + newest + ", count=" + count + ")";
    }
}
