/*
 * Text span that paints characters through a brush shader at a fixed alpha; the shader is created
 * lazily on first draw and then reused.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance
{
  public final ShaderBrush brush;
  public final float alpha;
  public final MutableState sizeState;
  public final Lazy shader;

  public BrushSpan(ShaderBrush brush, float alpha) {
    this.brush = brush;
    this.alpha = alpha;
    this.sizeState = SnapshotStateKt.mutableStateOf(new Size(9205357640488583168L), LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
    this.shader = LazyKt.lazy(new ShaderInitializer(this, (byte) 27));
  }

  @Override
  public final void updateDrawState(TextPaint tp) {
    // Every draw reapplies alpha first, then installs the same cached shader.
    JsonUtils.applyBrush(tp, this.alpha);
    tp.setShader((Shader) this.shader.getValue());
  }
}
