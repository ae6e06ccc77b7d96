/*
 * Marks a property reference as writable; the constructor passes all its arguments unchanged to
 * PropertyRef.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference;

public abstract class MutablePropertyRef extends PropertyReference {
    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
