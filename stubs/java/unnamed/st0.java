// Stand-in for two obfuscated helpers: c folds a Boolean into a hash ((hash +
// Boolean.hashCode) * factor), f is the icon step "line to, close, move to" on a path builder.
package unnamed;

public final class st0 {
    private st0() {
    }

    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static void f(PathCommands path, float x1, float y1, float x2, float y2) {
        PathSteps.closeAndMoveTo(path, x1, y1, x2, y2);
    }
}
