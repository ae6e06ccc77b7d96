// Stand-in for androidx.compose.ui.Modifier.Companion as the Kotlin callers name it.
package unnamed;

public final class BaseModifier {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;

    private BaseModifier() {
    }
}
