// Stand-in for a mixed static facade that the callers give one invented name. Its app section (the
// application object, TV detection, the logo, a host's OS badge and the relay link status line of
// the D-pad screens) holds one-line members only; TV detection and the composables live in
// MainContent. Other layers (composed/materialize, BackHandler, gesture helpers, runBlocking, ...)
// append their own sections at the end.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.cylenor.android.CylenorApp;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // ---- app: the application object and the D-pad screens' pieces (MainContent) ----

    /** The application object (set in CylenorApp.onCreate). */
    public static CylenorApp getApp() {
        return CylenorApp.instance;
    }

    public static CylenorApp current() {
        return CylenorApp.instance;
    }

    // app: see MainContent.isTv.
    public static boolean isTv(Context context) {
        return MainContent.isTv(context);
    }

    // app: see MainContent.appLogo.
    public static void appLogo(float size, Composer composer, int changed) {
        MainContent.appLogo(size, composer, changed);
    }

    // app: see MainContent.deviceBadge.
    public static void deviceBadge(String os, float size, long color, Composer composer, int changed, int defaults) {
        MainContent.deviceBadge(os, size, color, composer, changed, defaults);
    }

    // app: see MainContent.connectionStatus.
    public static void connectionStatus(LinkState state, Step modifier, Composer composer, int changed, int defaults) {
        MainContent.connectionStatus(state, modifier, composer, changed, defaults);
    }

    // --- Modifier.composed (L6, for androidx.compose.foundation's clickable, indication and scroll) ---

    /** Modifier.composed(factory): the modifier followed by an element built in composition. */
    public static Step composed(Step modifier, kotlin.jvm.functions.Function3 factory) {
        return ComposedModifier.composed(modifier, factory);
    }

    // --- compose-ui: Composer.materialize, Modifier.clip (see LayoutUtils) and Color(argb) ---

    public static Step materialize(Composer composer, Step modifier) {
        return LayoutUtils.materialize(composer, modifier);
    }

    public static Step materializeModifier(Composer composer, Step modifier) {
        return LayoutUtils.materialize(composer, modifier);
    }

    public static Step clip(Step modifier, Shape shape) {
        return LayoutUtils.clip(modifier, shape);
    }

    /** tween(durationMillis, delayMillis, easing) of androidx.compose.animation.core. */
    public static SpringSpec createSpring(int durationMillis, int delayMillis, FloatConverter easing) {
        return new SpringSpec(durationMillis, delayMillis, easing);
    }

    /** Color(argb): an sRGB colour from its ARGB value, packed as Compose packs it. */
    public static long toColor(long argb) {
        return LayoutSupport.color(argb);
    }

    // ---- kotlinx-coroutines: runBlocking and context plus ----

    /** runBlocking(context) { block }: runs the suspend block to completion on this thread. */
    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** CoroutineContext.plus: the first context combined with the second (the second wins per key). */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    // ---- androidx.activity.compose: BackHandler ----

    /**
     * BackHandler(enabled, onBack): while enabled, a back press of the hosting activity (or dialog)
     * runs the latest onBack instead of the default handling. The callback is added to the
     * context's OnBackPressedDispatcher for as long as this stays composed (and the owner is
     * started); defaults bit 1 leaves enabled at its default, true.
     */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-361453782);
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ComposeBackCallback(isEnabled);
            composer.updateRememberedValue(remembered);
        }
        ComposeBackCallback callback = (ComposeBackCallback) remembered;
        androidx.compose.runtime.EffectsKt.SideEffect(() -> {
            callback.onBack = onBack;
            callback.setEnabled(isEnabled);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        OnBackPressedDispatcherOwner owner = backDispatcherOwner(context);
        if (owner != null) {
            OnBackPressedDispatcher dispatcher = owner.getOnBackPressedDispatcher();
            androidx.compose.runtime.EffectsKt.DisposableEffect(owner, dispatcher, scope -> {
                dispatcher.addCallback(owner, callback);
                return (androidx.compose.runtime.DisposableEffectResult) callback::remove;
            }, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** The back dispatcher owner a context belongs to (an activity or dialog, through wrappers). */
    private static OnBackPressedDispatcherOwner backDispatcherOwner(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof OnBackPressedDispatcherOwner) {
                return (OnBackPressedDispatcherOwner) current;
            }
            if (!(current instanceof android.content.ContextWrapper)) {
                return null;
            }
            Context base = ((android.content.ContextWrapper) current).getBaseContext();
            current = base == current ? null : base;
        }
        return null;
    }

    /** The back callback BackHandler keeps: it runs the onBack of the latest composition. */
    private static final class ComposeBackCallback extends FlagTarget {
        kotlin.jvm.functions.Function0 onBack;

        ComposeBackCallback(boolean enabled) {
            super(enabled);
        }

        @Override
        public void handleOnBackPressed() {
            if (onBack != null) {
                onBack.invoke();
            }
        }
    }
}
