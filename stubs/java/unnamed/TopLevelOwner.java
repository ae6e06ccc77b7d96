// Stand-in for kotlin.jvm.internal.PackageReference: the file-level (top-level) owner of a callable reference.
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KDeclarationContainer;

public final class TopLevelOwner implements KDeclarationContainer {
    private final PackageReference reference;

    public TopLevelOwner(Class owner) {
        this.reference = new PackageReference(owner, "");
    }

    @Override
    public Collection getMembers() {
        return reference.getMembers();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
