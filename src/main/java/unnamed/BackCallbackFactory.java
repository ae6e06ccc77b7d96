/*
 * Wraps the back action, animation and coroutine scope into a BackCallback returned as a platform
 * back-animation callback.
 */
package unnamed;

import android.window.OnBackAnimationCallback;
import kotlinx.coroutines.CoroutineScope;

public abstract class BackCallbackFactory {
   public static final OnBackAnimationCallback createBackCallback(ValueSupplier onBack, Animation animation, CoroutineScope scope) {
      return new BackCallback(onBack, animation, scope);
   }
}
