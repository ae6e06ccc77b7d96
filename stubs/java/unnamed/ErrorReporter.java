// Stand-in for an outlined, argument-less failure report (a failed check); its only caller is
// MathUtils.reportIfNotNull.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report() {
        throw new IllegalStateException("Check failed.");
    }
}
