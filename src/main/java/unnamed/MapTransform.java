/*
 * A one-argument function: kind 0 tests input with filter, and any other kind wraps an input Map
 * together with filter in an rj0.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class MapTransform extends Lambda implements Transform {
    public final byte kind;
    public final Transform filter;

    public MapTransform(Transform filter, byte id) {
        super(1);
        this.kind = id;
        this.filter = filter;
    }

    @Override
    public Object transform(Object input) {
        switch (this.kind) {
            case 0: {
                Object element = input;
                // A null filter accepts every element.
                return this.filter != null ? this.filter.transform(element) : true;
            }

            default: {
                Map source = (Map) input;
                return new rj0(this.filter, source);
            }
        }
    }
}
