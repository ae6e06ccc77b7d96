// Stand-in for the default (empty) modifier a shape reads while it builds an outline.
package unnamed;

public final class GradientDefaults {
    public static final Step DEFAULT = EmptyModifier.INSTANCE;

    private GradientDefaults() {
    }
}
