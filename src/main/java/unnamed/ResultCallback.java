/*
 * A callback with a single method that receives a PointerEvent2.
 */
package unnamed;

public interface ResultCallback {
   
   public abstract void onResult(PointerEvent p1);
   
   
}
