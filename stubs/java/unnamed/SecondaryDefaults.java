// Stand-in for one of the material3 default-value objects that Defaults holds (no members are called).
package unnamed;

public final class SecondaryDefaults {
}
