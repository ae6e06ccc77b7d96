// Stand-in for androidx.compose.ui.platform.DeviceRenderNode: the render node of a layer, with its
// position, transform, shadow, clipping and recording.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface LayerNode {
    void setScaleX(float f);

    void record(CanvasState slot, PathWrapper clip, DrawBlock block);

    void setScaleY(float f);

    int getRight();

    boolean getClipToOutline();

    void setAmbientShadowColor(int i);

    void setClipToOutline(boolean z);

    void setOutline(Outline outline);

    void offsetLeftAndRight(int i);

    boolean hasOverlappingRendering();

    void getMatrix(Matrix matrix);

    float getElevation();

    float getAlpha();

    void resetPivot();

    void setAlpha(float f);

    void useDefaultCompositing();

    int getHeight();

    void setTranslationX(float f);

    void useModulateAlpha();

    void setTranslationY(float f);

    void discardDisplayList();

    void disableCompositingLayer();

    void setElevation(float f);

    int getWidth();

    void setRotationZ(float f);

    boolean hasDisplayList();

    void offsetTopAndBottom(int i);

    int getBottom();

    boolean getClipToBounds();

    void clearRenderEffect();

    void drawInto(Canvas canvas);

    int getTop();

    int getLeft();

    void setCameraDistance(float f);

    void setClipToBounds(boolean z);

    boolean setPosition(int i, int i2, int i3, int i4);

    void useOffscreenCompositing();

    void setSpotShadowColor(int i);
}
