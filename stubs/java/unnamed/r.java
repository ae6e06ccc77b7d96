// Stand-in for kotlin.collections.AbstractList as seen through an obfuscated name: a() is the size.
package unnamed;

import java.util.AbstractList;

public abstract class r extends AbstractList {
    public abstract int a();

    @Override
    public int size() {
        return a();
    }
}
