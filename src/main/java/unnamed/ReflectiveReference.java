/*
 * Base for references that carry a receiver, owning class, name and signature. computeReflected
 * returns this object itself. createOwnerType builds a TopLevelOwner when isTopLevel is set and
 * otherwise delegates to ReflectionFactoryHolder.
 */
package unnamed;

import java.io.Serializable;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class ReflectiveReference implements KCallable, Serializable {
    /**
     * Being transient, this field is dropped when the object is serialized, and only the final
     * fields travel.
     */
    public transient KCallable cachedReflection;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public ReflectiveReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public KCallable computeReflected() {
        // getClass() here only forces a null check, throwing if the factory has not been set.
        ReflectionFactoryHolder.factory.getClass();
        return this;
    }

    public final KDeclarationContainer createOwnerType() {
        if (isTopLevel) {
            ReflectionFactoryHolder.factory.getClass();
            return new TopLevelOwner(owner);
        }
        return ReflectionFactoryHolder.createOwner(owner);
    }
}
