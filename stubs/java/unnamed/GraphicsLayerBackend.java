// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayerImpl: the platform side of a
// graphics layer (transform, alpha, clipping, outline, recording and drawing).
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerBackend {
    void setCompositingStrategy(int compositingStrategy);

    void setPivotOffset(long pivot);

    Matrix getMatrix();

    float getCameraDistance();

    float getScaleY();

    float getScaleX();

    float getTranslationY();

    int getBlendMode();

    void setSize(long packed);

    long getTranslation();

    float getAlpha();

    void resetPivot();

    void setAlpha(float alpha);

    void resetDisplayList();

    float getRotationZ();

    void setTranslationY(float translationY);

    void resetCamera();

    void setRotationZ(float rotationZ);

    void discard();

    void resetTransform();

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setElevation(float elevation);

    boolean hasDisplayList();

    float getRotationY();

    long getPivot();

    void setTranslation(long j);

    void setOutline(Outline outline, long j);

    float getElevation();

    void setPosition(long j, int i, int i2);

    float getRotationX();

    void drawInto(Drawable2 vg);

    void setClipped(boolean z);

    int getCompositingStrategy();

    float getTranslationX();

    void draw(ScreenDensity density, LayoutDirection layoutDirection, LayerHandle block, DrawCallback composer);
}
