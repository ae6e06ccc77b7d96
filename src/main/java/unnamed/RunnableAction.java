/*
 * Disposes one of twelve kinds of resource, chosen by the kind byte given with the target at
 * construction. Each case casts the same target to the type that case expects, so a kind paired
 * with the wrong target fails with a cast exception inside dispose. Case 0 unregisters a result
 * launcher's key from its registry, cases 1, 4 and 8 cancel or release work, cases 2, 3 and 9 tear
 * down dialogs and popups, and the rest clear a field or reset state.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;

public final class RunnableAction implements DisposableEffectResult {
   
   /**
    * The pair is fixed at construction; any kind outside 0 to 11 falls to the default case.
    */
   public final byte kind; public final Object target;
   
   public RunnableAction(Object target, byte kind)
      { this.kind = kind; this.target = target; }
   
   @Override
   public final void dispose() {
      byte kind = this.kind; Object target = this.target;
      switch (kind) {
      
         case 0: {
            Object result$iv = null;
            ResultLauncher activity = ((LauncherHolder) target).launcher;
            if (activity != null) {
               final ResultRegistry registry = activity.registry; final String key = activity.key;
               
               // unregisters the launcher's key and drops any result still pending for it
               Bundle savedResults = registry.savedResults;
               LinkedHashMap pendingResults = registry.pendingResults;
               
               // Request-code mappings are kept while the key is still in launchedKeys, so a
               // launch that is still in flight can be matched to its code later.
               if (!registry.launchedKeys.contains(key)) {
                  Integer rc2 = (Integer) registry.codesByKey.remove(key);
                  if (rc2 != null) {
                     registry.keysByCode.remove(rc2);
                  }
               }
               registry.containers.remove(key);
               
               if (pendingResults.containsKey(key)) {
                  Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.get(key));
                  pendingResults.remove(key);
               }
               if (savedResults.containsKey(key)) {
                  // From API 34 the typed getter is used; below it, a saved entry that is not an
                  // ActivityResultData is logged as null.
                  if (Build.VERSION.SDK_INT >= 34) {
                     result$iv = BundleApi34.getParcelable(key, savedResults);
                  } else {
                     Class<ActivityResultData> bundleType2 = ActivityResultData.class;
                     Parcelable parcelable = savedResults.getParcelable(key);
                     result$iv = bundleType2.isInstance(parcelable) ? parcelable : null;
                  }
                  Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (ActivityResultData) result$iv);
                  savedResults.remove(key);
               }
               // A callback still registered under the key fails here and returns before result$iv
               // is set to Unit.
               if (registry.callbacks.get(key) != null) {
                  Assertions.fail();
                  return;
               }
               result$iv = Unit.INSTANCE;
            }
            // result$iv is null only when the holder had no launcher.
            if (result$iv == null) {
               Assertions.failState("CoroutineHelpers has not been initialized");
            }
            break;
         }
         case 1: {
            CoroutineScopeKt.cancel(((CompositionScopedCoroutineScopeCanceller) target).getCoroutineScope(), null);
            break;
         }
         case 2: {
            BubbleDialog bubble = (BubbleDialog) target;
            bubble.dismiss();
            bubble.onDismiss.invoke();
            break;
         }
         case 3: {
            PopupLayout popupView = (PopupLayout) target;
            popupView.disposeComposition();
            popupView.setTag(2131034195, null);
            popupView.windowManager.removeViewImmediate(popupView);
            break;
         }
         case 4: {
            // The list iterator works on a snapshot, so a cancel that changes the list does not
            // break the loop.
            CopyOnWriteArrayList<Cancellable> children = (CopyOnWriteArrayList<Cancellable>) ((FlagTarget) target).cancellables;
            for (Cancellable job : children) job.cancel();
            break;
         }
         case 5: {
            ((Callbacks) target).clear();
            break;
         }
         case 6: {
            ((ListenerHolder) target).listener = null;
            break;
         }
         case 7: {
            ((CallbackHolder) target).callback = null;
            break;
         }
         case 8: {
            RefCountedNode node = (RefCountedNode) target;
            // The count is read once, so release runs exactly that many times, for example three
            // times for a count of 3.
            int size = node.refCount.getIntValue();
            for (int i = 0; i < size; i++) node.release();
            break;
         }
         case 9: {
            PopupDialog popup = (PopupDialog) target;
            popup.dismiss();
            popup.onDismiss.invoke();
            break;
         }
         case 10: {
            ((SessionInputView) target).setEditor(null);
            break;
         }
         case 11: {
            TrustSection trustSection = (TrustSection) target;
            trustSection.reset();
            trustSection.showDialog.setValue(Boolean.FALSE);
            break;
         }
         default: {
            ((GamepadVibrationManager) target).inputCallback = null;
            break;
         }
      }
   }
}
