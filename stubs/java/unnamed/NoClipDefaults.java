// Stand-in for androidx.compose.runtime.saveable.SaverKt's AutoSaver: saves a value as itself.
package unnamed;

public final class NoClipDefaults {
    public static final NoClip instance = new NoClip((scope, value) -> value, value -> value, (byte) 0);

    private NoClipDefaults() {
    }
}
