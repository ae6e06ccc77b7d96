/*
 * Reacts to a view being attached to or detached from its window, with the behaviour chosen by the
 * kind byte. Kind 0 registers an accessibility controller's two state listeners on attach and
 * removes them on detach. Kind 1 disposes a frame's composition on detach, unless an ancestor opts
 * out. Other kinds cancel a job on detach and do nothing on attach.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import java.util.Iterator;
import kotlinx.coroutines.Job;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   
   public final byte kind;
   
   public final Object target;
   
   public AttachStateListener(Object target, byte kind)
      { this.kind = kind; this.target = target; }
   
   private final void ignoreAttach(View view) {}
   
   public final void onViewAttachedToWindow(View view) {
      switch (kind) {
         case 0: {
            AccessibilityController viewController = (AccessibilityController) target;
            AccessibilityManager manager = viewController.accessibilityManager;
            manager.addAccessibilityStateChangeListener(viewController.accessibilityStateListener);
            manager.addTouchExplorationStateChangeListener(viewController.touchExplorationListener);
            break;
         }
         // Kinds other than 0 need no work on attach.
         default: break;
      }
   }
   
   private final void ignoreDetach(View view) {}
   
   public final void onViewDetachedFromWindow(View view) {
      byte kind = this.kind; Object target = this.target;
      switch (kind) {
         
         case 0: {
            AccessibilityController viewController = (AccessibilityController) target;
            // Removing the pending update first keeps it from running after the listeners are
            // gone.
            viewController.host.removeCallbacks(viewController.pendingUpdate);
            AccessibilityManager manager = viewController.accessibilityManager;
            manager.removeAccessibilityStateChangeListener(viewController.accessibilityStateListener);
            manager.removeTouchExplorationStateChangeListener(viewController.touchExplorationListener);
            break;
         }
         case 1: {
            ComposeFrame frame = (ComposeFrame) target;
            
            // an ancestor whose tag is set to true keeps the composition from being disposed
            for (Iterator iterator = IterableUtil.justOrEmpty(frame.getParent(), ViewTreeSteps.PARENT).iterator(); iterator.hasNext();) {
               ViewParent element$iv = (ViewParent) iterator.next();
               if (!(element$iv instanceof View)) continue;
               View baselineFrame = (View) element$iv;
               Object definedLate = baselineFrame.getTag(2131034166);
               Boolean flag;
               if (definedLate instanceof Boolean) flag = (Boolean) definedLate;
               else flag = null;
               if (flag != null && flag.booleanValue()) return;
            }
            
            frame.disposeComposition();
            break;
         }
         default: {
            // The listener removes itself before cancelling, so a later detach cannot cancel the
            // job a second time.
            view.removeOnAttachStateChangeListener(this);
            Job wrapper = (Job) target;
            wrapper.cancel(null);
         }
      }
   }
}
