/*
 * Resolves a string resource id to its text in the given Context; the key label code uses it for
 * the translated key names.
 */
package unnamed;

import android.content.Context;

/** String resource id to text. */
public final class KeyNameResolver implements Transform {
    public final Context context;
    public final byte kind;

    public KeyNameResolver(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object resId) {
        return context.getString(((Number) resId).intValue());
    }
}
