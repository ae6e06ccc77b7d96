/*
 * Gives every kx1 implementer an a() that returns false unless it is overridden.
 */
package unnamed;

public interface DefaultFalseFlag extends kx1 {
    @Override
    default boolean a() {
        return false;
    }
}
