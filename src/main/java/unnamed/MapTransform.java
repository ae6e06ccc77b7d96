/*
 * A one-argument function: kind 0 tests input with filter, and any other kind wraps an input Map
 * together with filter in an rj0.
 */
package unnamed;

import java.util.Map;

public final class MapTransform extends fg0 implements g50 {
    public final byte kind;
    public final ma1 filter;

    public MapTransform(ma1 filter, byte id) {
        super(1);
        this.kind = id;
        this.filter = filter;
    }

    @Override
    public Object j(Object input) {
        switch (this.kind) {
            case 0: {
                Object element = input;
                // A null filter accepts every element.
                return this.filter != null ? this.filter.b(element) : true;
            }

            default: {
                Map source = (Map) input;
                return new rj0(this.filter, source);
            }
        }
    }
}
