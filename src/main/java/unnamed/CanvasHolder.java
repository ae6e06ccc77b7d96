/*
 * Gets the Android Canvas out of a Drawable2, which must be an AndroidCanvasWrapper, and keeps one
 * Canvas built when the class loads.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
      
   static { sharedCanvas = new Canvas(); }
   
   public static final Canvas toCanvas(Drawable2 $this$toCanvas) {
      return ((CanvasWrapper) $this$toCanvas).canvas;
   }
   
   public static final Canvas sharedCanvas;
}
