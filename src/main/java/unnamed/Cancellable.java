/*
 * Implementers supply cancel and release; neither takes arguments or returns a value.
 */
package unnamed;

public interface Cancellable {
   void cancel();

   void release();
}
