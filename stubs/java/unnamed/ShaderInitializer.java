// Stand-in for the shader lambda of a text brush span (ShaderBrushSpan's derived shader): builds
// the brush's shader for the span's current size, or null while the size is unspecified or empty.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShaderInitializer implements Function0<Object> {
    public final BrushSpan span;
    public final byte kind;

    public ShaderInitializer(BrushSpan span, byte kind) {
        this.span = span;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        long size = ((Size) span.sizeState.getValue()).packed;
        if (size == 9205357640488583168L || Offset.width(size) <= 0.0f || Offset.height(size) <= 0.0f) {
            return null;
        }
        return span.brush.createShader(size);
    }
}
