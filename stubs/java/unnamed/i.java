// Stand-in for kotlin.collections.AbstractCollection as seen through an obfuscated name: a() is the size.
package unnamed;

public abstract class i extends kotlin.collections.AbstractCollection {
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
