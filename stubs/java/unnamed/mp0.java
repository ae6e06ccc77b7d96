// Stand-in (obfuscated name) for androidx.compose.ui.Modifier.Companion: the empty modifier that
// modifier chains start from.
package unnamed;

public final class mp0 {
    public static final EmptyModifier a = EmptyModifier.INSTANCE;

    private mp0() {
    }
}
