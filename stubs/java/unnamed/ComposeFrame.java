// Stand-in for androidx.compose.ui.platform.AbstractComposeView: a view that hosts a composition.
// setContent builds, on first use, a HostView (the AndroidComposeView) with its root LayoutNode, a
// real Recomposer driven by Choreographer frames on the main dispatcher (or the parent composition
// a dialog or popup was given), and a real Composition over the LayoutNode tree through
// LayoutNodeApplier; the content is composed inside the Android and UI composition locals.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class ComposeFrame extends FrameLayout {
    private static boolean snapshotObserverStarted;

    private HostView host;
    private Composition composition;
    private Recomposer recomposer;
    private CoroutineScope scope;
    private CompositionContext parentContext;
    private SaveableStateRegistry saveableRegistry;

    public ComposeFrame(Context context) {
        super(context);
    }

    /** Composes into the given parent (a dialog or popup inside a composition) instead of a recomposer of its own. */
    public final void setParentCompositionContext(CompositionContext parent) {
        this.parentContext = parent;
    }

    public final void setContent(Function2<? super Composer, ? super Integer, ?> content) {
        ensureComposition();
        composition.setContent(new ProvidedContent(this, content));
    }

    public final HostView getHostView() {
        return host;
    }

    public final boolean getHasComposition() {
        return composition != null;
    }

    public final void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        if (recomposer != null) {
            recomposer.cancel();
            recomposer = null;
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        if (host != null) {
            removeView(host);
            host = null;
        }
    }

    private void ensureComposition() {
        if (composition != null) {
            return;
        }
        startSnapshotObserver();
        host = new HostView(getContext());
        addView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CompositionContext parent = parentContext;
        if (parent == null) {
            ChoreographerFrameClock clock = new ChoreographerFrameClock(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
            CoroutineContext context = Dispatchers.getMain().plus(clock.clockElement);
            Recomposer newRecomposer = new Recomposer(context);
            recomposer = newRecomposer;
            scope = CoroutineScopeKt.CoroutineScope(context);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                        @Override
                        public Object invoke(CoroutineScope s, Continuation<? super Unit> continuation) {
                            return newRecomposer.runRecomposeAndApplyChanges(continuation);
                        }
                    });
            parent = newRecomposer;
            Object owner = getContext();
            if (owner instanceof LifecycleOwner) {
                ((LifecycleOwner) owner).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposeComposition();
                    }
                });
            }
        }
        saveableRegistry = SaveableStateRegistryKt.SaveableStateRegistry(Collections.emptyMap(), value -> true);
        composition = CompositionKt.Composition(new LayoutNodeApplier(host.root), parent);
    }

    /** The values of the composition locals that the hosted content reads. */
    private ProvidedValue<?>[] providedValues() {
        Context context = getContext();
        ArrayList<ProvidedValue<?>> values = new ArrayList<>();
        values.add(AndroidCompositionLocals_androidKt.a.provides(new Configuration(context.getResources().getConfiguration())));
        values.add(AndroidCompositionLocals_androidKt.b.provides(context));
        values.add(AndroidCompositionLocals_androidKt.f.provides(host));
        values.add(LocalNotSupported.localDensity.provides(host.density));
        values.add(LocalNotSupported.keyboardController.provides(new ConnectionHandle(host)));
        values.add(SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides(saveableRegistry));
        return values.toArray(new ProvidedValue<?>[0]);
    }

    /**
     * Stand-in for androidx.compose.ui.platform.GlobalSnapshotManager: state written outside a
     * composition (click handlers, coroutines) is announced to the recomposers on the next main
     * loop turn.
     */
    private static void startSnapshotObserver() {
        if (snapshotObserverStarted) {
            return;
        }
        snapshotObserverStarted = true;
        Handler main = new Handler(Looper.getMainLooper());
        Runnable apply = Snapshot.Companion::sendApplyNotifications;
        // Asked of the queue rather than kept in a flag, so a turn dropped with its looper's queue
        // (a test's end) does not stop later writes from being announced.
        Snapshot.Companion.registerGlobalWriteObserver(written -> {
            if (!main.hasCallbacks(apply)) {
                main.post(apply);
            }
            return Unit.INSTANCE;
        });
    }

    /** The content wrapped in the composition locals of its frame. */
    private static final class ProvidedContent implements Function2<Composer, Integer, Unit> {
        private final ComposeFrame frame;
        private final Function2<? super Composer, ? super Integer, ?> content;

        ProvidedContent(ComposeFrame frame, Function2<? super Composer, ? super Integer, ?> content) {
            this.frame = frame;
            this.content = content;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            CompositionLocalKt.CompositionLocalProvider(frame.providedValues(), (c, i) -> {
                content.invoke(c, i);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        }
    }
}
