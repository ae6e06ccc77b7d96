// Stand-in for the service-loader iterator of kotlinx.coroutines' FastServiceLoader: forwards the provider iterator.
package unnamed;

import java.util.Iterator;

public final class ServiceIterator implements Iterator {
    private final Iterator providers;

    public ServiceIterator(Iterator providers) {
        this.providers = providers;
    }

    @Override
    public boolean hasNext() {
        return providers.hasNext();
    }

    @Override
    public Object next() {
        return providers.next();
    }
}
