// Stand-in for androidx.compose.runtime.RememberObserver under the project's method names: initialize when remembered, dispose when forgotten, onPause when abandoned.
package unnamed;

import androidx.compose.runtime.RememberObserver;

public interface LifecycleObserver extends RememberObserver {
    void initialize();

    void onPause();

    void dispose();

    @Override
    default void onRemembered() {
        initialize();
    }

    @Override
    default void onForgotten() {
        dispose();
    }

    @Override
    default void onAbandoned() {
        onPause();
    }
}
