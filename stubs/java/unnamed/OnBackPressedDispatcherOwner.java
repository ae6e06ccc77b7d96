// Stand-in for androidx.activity.OnBackPressedDispatcherOwner: anything that routes back presses through an OnBackPressedDispatcher.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
