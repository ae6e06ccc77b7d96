// Stand-in for one invented name the code gives to several things: a graphics canvas with its draw
// context (androidx.compose.ui.graphics.Canvas and DrawContext: size, save, translate, scale, flip,
// concat, clip, over an android.graphics.Canvas when one is set), the entry a saveable registry
// hands out (androidx.compose.runtime.saveable.SaveableStateRegistry.Entry: unregister), a regex
// match (matcher), and a font load that can be cancelled.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;

public class Canvas2 implements SaveableStateRegistry.Entry {
    /**
     * As a registry entry: the registry's providers by key (a Map of key to provider list). The
     * first-commit registry copy that builds such entries stays out of the build (the served
     * SaveableStateRegistry makes its own entries), so the type is left open.
     */
    public final Object registry;
    public final String key;
    public final Object provider;
    /** The java.util.regex.Matcher of a match result. */
    public Object matcher;
    /** The scope this canvas draws for. */
    public Object delegate;
    /** The transform helper of a draw context. */
    public Object transform;
    public Canvas nativeCanvas;
    public long time;
    public boolean cancelled;
    private long size;

    public Canvas2() {
        this(null, null, null);
    }

    public Canvas2(Object registry, String key, Object valueProvider) {
        this.registry = registry;
        this.key = key;
        this.provider = valueProvider;
    }

    @Override
    public void unregister() {
        if (!(registry instanceof java.util.Map)) {
            return;
        }
        java.util.Map pending = (java.util.Map) registry;
        List list = (List) pending.remove(key);
        if (list != null) {
            list.remove(provider);
            if (!list.isEmpty()) {
                pending.put(key, list);
            }
        }
    }

    public long size() {
        return size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Canvas2 getCanvas() {
        return this;
    }

    public Canvas2 getTransform() {
        return this;
    }

    public Canvas2 transform() {
        return this;
    }

    public Canvas2 getClipboard() {
        return this;
    }

    public long save() {
        return nativeCanvas != null ? nativeCanvas.save() : 0;
    }

    public void push() {
        save();
    }

    public void restore() {
        if (nativeCanvas != null) {
            nativeCanvas.restore();
        }
    }

    public void reset() {
        if (nativeCanvas != null) {
            nativeCanvas.setMatrix(new Matrix());
        }
    }

    public void translate(float dx, float dy) {
        if (nativeCanvas != null) {
            nativeCanvas.translate(dx, dy);
        }
    }

    public void scale(float sx, float sy) {
        if (nativeCanvas != null) {
            nativeCanvas.scale(sx, sy);
        }
    }

    /** Mirrors horizontally. */
    public void flip() {
        scale(-1f, 1f);
    }

    public void concat(float[] values) {
        if (nativeCanvas != null) {
            Matrix matrix = new Matrix();
            matrix.setValues(values);
            nativeCanvas.concat(matrix);
        }
    }

    public void clip(PathWrapper path) {
        if (nativeCanvas != null) {
            nativeCanvas.clipPath(path.path);
        }
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void cancel() {
        cancelled = true;
    }
}
