// Stand-in for androidx.compose.ui.platform.RenderNodeVerificationHelper (API 31): sets a render
// node's render effect (null clears it).
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectCompat {
    public static final RenderEffectCompat INSTANCE = new RenderEffectCompat();

    private RenderEffectCompat() {
    }

    public void setRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
