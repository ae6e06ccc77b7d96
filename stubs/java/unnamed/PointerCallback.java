// Stand-in for the callback a pointer position handler fires (the value is not passed on).
package unnamed;

public interface PointerCallback {
    void fire();
}
