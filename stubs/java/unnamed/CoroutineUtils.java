// Stand-in for a mixed static facade that the callers give one invented name. Its app section (the
// application object, TV detection, the logo, a host's OS badge and the relay link status line of
// the D-pad screens) is app logic; other layers (composed/materialize, BackHandler, gesture
// helpers, runBlocking, ...) append their own sections at the end.
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.R;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // ---- app logic ----

    /** The application object (set in CylenorApp.onCreate). */
    public static CylenorApp getApp() {
        return CylenorApp.instance;
    }

    public static CylenorApp current() {
        return CylenorApp.instance;
    }

    /** A television: the UI mode says so, or the device has the leanback feature. */
    public static boolean isTv(Context context) {
        UiModeManager uiMode = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) || pm.hasSystemFeature("android.software.leanback_only");
    }

    /** The app logo: a rounded square of the primary colour, size dp wide. */
    public static void appLogo(float size, Composer composer, int changed) {
        composer.startReplaceGroup(-1420374112);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        Step logo = androidx.compose.foundation.a.b(
            LayoutSupport.clip(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, size), Shapes.rounded(size / 4.0f)),
            colors.primary, LayoutMath.rectangleShape);
        ComposeNodes.layout(composer, Boxes.forBox(UiConstants.boxCenter, false), logo, null);
        composer.endReplaceGroup();
    }

    /**
     * A host's badge: a rounded square (color, or the primary container colour when defaults bit 4
     * is set) with the first letter of the host's OS name, "?" when the OS is unknown.
     */
    public static void deviceBadge(String os, float size, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1420374113);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        long fill = (defaults & 4) != 0 ? colors.primaryContainer : color;
        String trimmed = os == null ? "" : os.trim();
        String letter = trimmed.isEmpty() ? "?" : trimmed.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        Step badge = androidx.compose.foundation.a.b(
            LayoutSupport.clip(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, size), Shapes.rounded(size / 4.0f)),
            fill, LayoutMath.rectangleShape);
        ComposeNodes.layout(composer, Boxes.forBox(UiConstants.boxCenter, false), badge, (c, ch) -> {
            TextBox.text(letter, null, colors.onButton, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c, 0, 0, 0x1dffa);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /**
     * The relay link in one line: a coloured dot (green ready, amber connecting, red failed, grey
     * idle) and its text; a failure names the server's error. Defaults bit 2 leaves the modifier empty.
     */
    public static void connectionStatus(LinkState state, Step modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1420374114);
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        android.content.res.Resources res = UiSupport.resources(composer);
        long dot;
        String text;
        if (state instanceof LinkReady) {
            dot = ThemeColors.argb(0xFF4CC38A);
            text = res.getString(R.string.link_ready);
        } else if (state instanceof LinkConnecting) {
            dot = ThemeColors.argb(0xFFFFB74D);
            text = res.getString(R.string.link_connecting);
        } else if (state instanceof LinkFailed) {
            ErrorInfo reason = ((LinkFailed) state).reason;
            dot = colors.errorColor;
            text = res.getString(R.string.link_failed, reason == null ? "" : reason.detail != null ? reason.detail : reason.kind);
        } else {
            dot = colors.mutedColor;
            text = res.getString(R.string.link_idle);
        }
        long dotColor = dot;
        ComposeNodes.layout(composer, RowPolicies.forRow(new SpacedArrangement(8.0f), UiConstants.verticalCenter, composer, 0), modifier, (c, ch) -> {
            Composer inner = (Composer) c;
            ComposeNodes.layout(inner, EmptyPolicies.spacer, androidx.compose.foundation.a.b(
                LayoutSupport.clip(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 10.0f), Shapes.CIRCLE),
                dotColor, LayoutMath.rectangleShape), null);
            TextBox.text(text, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, inner, 0, 0, 0x1dffa);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    // ---- other layers: append below ----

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

    // ---- kotlinx-coroutines (L3): runBlocking and context plus ----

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

    // ---- androidx.activity.compose (K1): BackHandler ----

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
