// Stand-in for kotlin.reflect.KProperty entries of the semantics property delegates
// (SemanticsPropertiesKt's delegated properties): a property name.
package unnamed;

public final class Slot {
    public final String name;

    public Slot(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
