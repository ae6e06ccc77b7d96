// Stand-in facade for kotlin.jvm.internal.Reflection: its factory, owner lookup and lambda rendering.
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ReflectionFactoryHolder {
    /** The reflection factory in use (plain Reflection: no kotlin-reflect on the classpath). */
    public static final Reflection factory = new Reflection();

    private ReflectionFactoryHolder() {
    }

    public static KDeclarationContainer createOwner(Class owner) {
        return Reflection.getOrCreateKotlinClass(owner);
    }

    /** The "(Params) -> Result" text of a lambda, as its toString shows. */
    public static String format(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
