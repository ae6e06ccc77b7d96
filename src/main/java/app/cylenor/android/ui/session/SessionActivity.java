/*
 * Runs a remote session full screen. onCreate takes the app's current session, finishing if there
 * is none, sets up the window, the input view and orientation, then builds a
 * GamepadVibrationManager. It also installs callbacks on the session and launches lifecycle-scoped
 * jobs before setting the Compose content. Hardware gamepad motion and keys, and the on-screen pad
 * via applyVirtualPad, are turned into per-slot PadState updates on that manager. Other keys go to
 * the input view while the session is connected. onStart, onStop and focus changes are published
 * through the two event channels and the session's backgrounded flag. onDestroy unhooks the
 * session and disconnects it when the task is really finishing.
 */
package app.cylenor.android.ui.session;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.cylenor.android.CylenorApp;

import java.util.Iterator;
import java.util.List;

import unnamed.ActivityCallback;
import unnamed.AppUiUtils;
import unnamed.ArrayUtils;
import unnamed.Api26WindowStyle;
import unnamed.Api30WindowStyle;
import unnamed.BooleanHolder;
import unnamed.BranchedAction;
import unnamed.ByteBuffer2;
import unnamed.Checks;
import unnamed.ComposeBridge;
import unnamed.ComposeHelper;
import unnamed.CompareUtils;
import unnamed.ConnectedState;
import unnamed.CoroutineUtils;
import unnamed.SessionMode;
import unnamed.DisplayInfo;
import unnamed.EventChannel;
import unnamed.FeedbackListener;
import unnamed.FunctionReference;
import unnamed.GamepadMappings;
import unnamed.GamepadVibrationManager;
import unnamed.InputCallback;
import unnamed.JsonUtils;
import unnamed.KeyCallback;
import unnamed.CoroutineHelpers;
import unnamed.LayoutStrategy;
import unnamed.LegacyWindowStyle;
import unnamed.ModifierChain;
import unnamed.ModifierKeyTracker;
import androidx.compose.runtime.MutableState;
import unnamed.OrientationJob;
import kotlin.Pair;
import unnamed.PadState;
import unnamed.PadStateJob;
import unnamed.RemoteSession;
import unnamed.SessionCallback;
import unnamed.SessionContentLambda;
import unnamed.SessionInitJob;
import unnamed.SessionInputView;
import unnamed.SessionLoop;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.StateFlowAdapter;
import unnamed.StreamController;
import unnamed.WindowConfig;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.WindowHelpers;
import unnamed.WindowStyle;
import unnamed.WindowStyleController;

// Full-screen session screen: the stream view, local gamepad input and the screen orientation.
public final class SessionActivity extends StreamController {

    public static final int DEFAULT_MODE = 0;

    // Explicit orientation choice: true = landscape, false = portrait, null = none.
    public Boolean orientationOverride;
    /**
     * Created in onCreate and disposed in onDestroy. While it is null, both dispatch methods pass
     * every event on.
     */
    public GamepadVibrationManager gamepad;
    /**
     * The session taken from the app in onCreate. It stays null if onCreate finished early.
     */
    public RemoteSession session;
    public SessionInputView inputView;

    public final MutableState fullscreenState =
        SnapshotStateKt.mutableStateOf(false, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
    /**
     * applyOrientation reads its preferred and fallback values. onCreate passes it the display
     * size before the first applyOrientation call.
     */
    public final ModifierChain orientationChain = new ModifierChain((byte) 17, false);
    /**
     * Starts true and is updated by onCreate, applyOrientation and onConfigurationChanged.
     */
    public final MutableState landscapeState =
        SnapshotStateKt.mutableStateOf(true, LayoutStrategy.STRUCTURAL_EQUALITY_POLICY);
    /**
     * Overwritten in onCreate from the autoRotate setting on non-TV devices. When true and no
     * override is set, the sensor decides the orientation.
     */
    public boolean autoOrientation = true;

    /**
     * Carries true after onStart and false after onStop.
     */
    public final EventChannel startedChannel = JsonUtils.eventChannel(false);
    public final EventChannel focusChannel = JsonUtils.eventChannel(false);
    /**
     * Built with callbacks that capture this activity.
     */
    public final ModifierKeyTracker keyTracker =
        new ModifierKeyTracker(new KeyCallback(this, (byte) 5), new SessionCallback(this, (byte) 1));

    // Returns the given size, or else the size of the display whose index is `current`.
    public static Pair resolveDisplaySize(Pair size, List displays, int current) {
        // Example: size null, displays with index 0 and 1, current 1 gives a Pair of display 1's
        // width and height. If no index matches, the result is null.
        if (size == null) {
            Iterator iterator = displays.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((DisplayInfo) found).index != current);
            DisplayInfo match = (DisplayInfo) found;
            if (match != null) {
                Integer width = match.width;
                Integer height = match.height;
                return new Pair(width, height);
            }
            return null;
        }
        return size;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        GamepadVibrationManager pad = gamepad;
        // Without a pad in hand the motion passes on unconsumed.
        if (pad != null && pad.active && !pad.paused && event.isFromSource(16777232)) {
            // Only movement events are translated. Other joystick actions, and virtual devices, go
            // on to super.
            if (event.getAction() == 2) {  // ACTION_MOVE
                InputDevice source = event.getDevice();
                if (source != null && !source.isVirtual()) {
                    int sources = source.getSources();
                    if ((sources & 1025) == 1025 || (sources & 16777232) == 16777232) {   // SOURCE_GAMEPAD / SOURCE_JOYSTICK
                        int deviceId = source.getId();
                        // allocatePad maps the device id to a pad slot. When it returns null the
                        // event is still consumed below, so the motion never reaches the views.
                        Integer allocated = pad.acquireSlot(deviceId);
                        if (allocated != null) {
                            int padIndex = allocated;
                            // The right stick uses axes 11 and 14 when the device reports a range
                            // for them, else 12 and 13.
                            int xAxis = source.getMotionRange(11, event.getSource()) == null ? 12 : 11;  // AXIS_Z, else AXIS_RX
                            int yAxis = source.getMotionRange(14, event.getSource()) == null ? 13 : 14;  // AXIS_RZ, else AXIS_RY
                            // Each trigger takes the larger of its two axes, clamped to 0..1 and
                            // scaled to 0..255; 0.5 gives 127.5 before rounding. The Y axes are
                            // negated so that pushing up gives a positive value.
                            PadState pad1 = new PadState(
                                JsonUtils.roundToInt(AppUiUtils.clamp(Math.max(event.getAxisValue(17), event.getAxisValue(23)), 0.0f, 1.0f) * 255.0f),
                                JsonUtils.roundToInt(AppUiUtils.clamp(Math.max(event.getAxisValue(18), event.getAxisValue(22)), 0.0f, 1.0f) * 255.0f),
                                ComposeHelper.floatToPcm16(event.getAxisValue(0)),      // AXIS_X
                                ComposeHelper.floatToPcm16(-event.getAxisValue(1)),     // AXIS_Y, flipped
                                ComposeHelper.floatToPcm16(event.getAxisValue(xAxis)),
                                ComposeHelper.floatToPcm16(-event.getAxisValue(yAxis)),
                                1, 0);
                            // The whole state for this slot is replaced on every move event.
                            pad.overrideStates[padIndex] = pad1;
                            // D-pad riding AXIS_HAT_X / AXIS_HAT_Y.
                            float hatX = event.getAxisValue(15);
                            float hatY = event.getAxisValue(16);
                            // A hat axis beyond ±0.5 sets a direction bit. Example: hatX -1, hatY
                            // 0 gives 4; hatX 1, hatY 1 gives 8|2 = 10.
                            int dpadFlags1 = (hatX < -0.5f ? 4 : 0) | (hatX > 0.5f ? 8 : 0) | (hatY < -0.5f ? 1 : 0) | (hatY > 0.5f ? 2 : 0);
                            pad.extraButtonMask[padIndex] = dpadFlags1;
                            pad.updatePadState(padIndex, false);
                        }
                        return true;  // consumed
                    }
                }
            }
        }
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        GamepadVibrationManager pad = gamepad;
        // Only keys a gamepad maps are taken here; without a pad, keys pass on untouched.
        if (pad != null && pad.active && !pad.paused) {
            InputDevice source = event.getDevice();
            if (source != null && !source.isVirtual()) {
                int sources = source.getSources();
                if ((sources & 1025) == 1025 || (sources & 16777232) == 16777232) {   // SOURCE_GAMEPAD / SOURCE_JOYSTICK
                    int keyCode = event.getKeyCode();
                    // L2 and R2 arrive as digital keys here and are tracked in forceMotorFlags,
                    // not in buttonMask.
                    boolean isTriggerKey = keyCode == 104 || keyCode == 105;   // KEYCODE_BUTTON_L2 / KEYCODE_BUTTON_R2
                    Integer mappedButton = (Integer) GamepadMappings.KEY_CODE_TO_BUTTON.get(keyCode);   // button bit, or null.
                    if (mappedButton != null || isTriggerKey) {
                        int deviceId = source.getId();
                        Integer allocated = pad.acquireSlot(deviceId);
                        if (allocated != null) {
                            int padIndex = allocated;
                            // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; both update the
                            // held bits.
                            boolean pressed = event.getAction() == 0;
                            if (event.getAction() == 0 || event.getAction() == 1) {
                                if (isTriggerKey) {
                                    int triggerBit = keyCode == 104 ? 1 : 2;
                                    int[] iArrJ = pad.forceMotorFlags;
                                    // L2 toggles bit 1 and R2 toggles bit 2. Pressing R2 while L2
                                    // is held gives 3; releasing L2 then leaves 2.
                                    iArrJ[padIndex] = pressed ? iArrJ[padIndex] | triggerBit : iArrJ[padIndex] & ~triggerBit;
                                } else {
                                    int[] iArrK = pad.buttonMask;
                                    // The mapped button bit is ORed in on press and masked out on
                                    // release.
                                    iArrK[padIndex] = pressed ? iArrK[padIndex] | mappedButton.intValue() : iArrK[padIndex] & ~mappedButton.intValue();
                                }
                                PadState current = pad.currentStateOf(padIndex);
                                // Both bits of 0x30 held: clear the pad's buttons and hand over to the input callback.
                                if (pressed && (current.buttons & 48) == 48) {
                                    InputCallback corridor = pad.inputCallback;
                                    if (corridor != null) {
                                        pad.buttonMask[padIndex] = 0;
                                        pad.updatePadState(padIndex, true);
                                        corridor.release();
                                        return true;
                                    }
                                }
                                pad.updatePadState(padIndex, true);
                                return true;
                            }
                            return true;  // another ACTION code on a known button: consumed, not forwarded.
                        }
                        return true;  // no pad slot: still consumed.
                    }
                }
            }
        }
        // A connected stream view receives the remaining hardware keys.
        StateFlowAdapter status = session == null ? null : session.statusSink;
        // Only a live input view, with the session status equal to ConnectedState and
        // dispatchKeyToSession accepting the key, consumes it. Every other case goes to super.
        if (inputView != null && CompareUtils.areEqual(status == null ? null : status.delegate.getValue(), ConnectedState.INSTANCE) && inputView.dispatchKeyToSession(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // Applies the requested orientation: 4 = SENSOR, 6 = SENSOR_LANDSCAPE, 7 = SENSOR_PORTRAIT.
    public final void applyOrientation() {
        // An override wins even when autoOrientation is on. Otherwise the order is
        // orientationChain.preferred, then fallback, then landscape. Example: auto off, no
        // override, preferred null, fallback false gives portrait (7).
        Boolean override = orientationOverride;
        if (autoOrientation && override == null) {
            setRequestedOrientation(4);
            // In sensor mode the state follows the current configuration, where 2 is
            // Configuration.ORIENTATION_LANDSCAPE.
            landscapeState.setValue(getResources().getConfiguration().orientation == 2);
            return;
        }
        boolean landscape = true;
        if (override != null) {
            landscape = override;
        } else {
            Boolean preferred = (Boolean) orientationChain.preferred;
            if (preferred != null) {
                landscape = preferred;
            } else {
                Boolean fallback = (Boolean) orientationChain.fallback;
                if (fallback != null) {
                    landscape = fallback;
                }
            }
        }
        landscapeState.setValue(landscape);
        setRequestedOrientation(landscape ? 6 : 7);
    }

    // Feeds the on-screen pad's state into the gamepad engine; Integer.MIN_VALUE is that pad's device id.
    public final void applyVirtualPad(PadState state, boolean enabled) {
        // The on-screen pad's slot is found by its device id in deviceIds. A negative index means
        // no slot is held.
        GamepadVibrationManager pad = gamepad;
        if (pad != null) {
            int index = ArrayUtils.indexOf(pad.padDeviceIds, Integer.MIN_VALUE);
            Integer slot = index;
            Integer allocated = null;
            if (index < 0) {
                slot = null;
            }
            // A null state frees the slot and resets virtualPadState to the same neutral value
            // that the check further down compares against.
            if (state == null) {
                if (slot != null) {
                    pad.removePad(slot.intValue());
                }
                pad.defaultState = new PadState(0, 0, 0, 0, 0, 0, 127, 0);
                return;
            }
            // Switching the pad off stops a rumble still running on its slot.
            if (pad.amplitudeEnabled != enabled) {
                pad.amplitudeEnabled = enabled;
                if (!enabled && slot != null && pad.rumblePulses[slot.intValue()] != null) {
                    pad.rumble(slot, 0, 0);
                }
            }
            pad.defaultState = state;
            // While the engine is inactive, pressing a button or trigger only fires
            // secondaryListener; no slot is taken and nothing is updated.
            if (!pad.active) {
                if (state.buttons != 0 || state.leftTrigger != 0 || state.rightTrigger != 0) {
                    FeedbackListener listener = pad.secondaryListener;
                    if (listener != null) {
                        listener.trigger();
                        return;
                    }
                }
            } else {
                int padIndex;
                if (slot != null) {
                    padIndex = slot;
                } else {
                    // A slot is allocated only once the state differs from neutral, so an
                    // untouched on-screen pad holds none. A failed allocation drops the update.
                    if (!state.equals(new PadState(0, 0, 0, 0, 0, 0, 127, 0))) {
                        allocated = pad.acquireSlot(Integer.MIN_VALUE);
                    }
                    if (allocated == null) {
                        return;
                    }
                    padIndex = allocated;
                }
                pad.updatePadState(padIndex, false);
            }
        }
    }

    // The session menu's exit: the session is closed and the screen leaves.
    public final void exit() {
        RemoteSession session = this.session;
        if (session != null) {
            CoroutineUtils.getApp().disposeSession(session);
        }
        finish();
    }

    // The session menu's rotate: the other orientation than the current one, kept until the screen ends.
    public final void rotate() {
        orientationOverride = !((Boolean) landscapeState.getValue());
        applyOrientation();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CylenorApp app = CylenorApp.instance;
        // TV devices are skipped because onCreate locks them to landscape.
        if (!CoroutineUtils.isTv(this)) {
            landscapeState.setValue(newConfig.orientation == 2);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CylenorApp app = CylenorApp.instance;
        // Nothing is shown without a current session.
        RemoteSession session = (RemoteSession) CoroutineUtils.getApp().sessionStateFlow.delegate.getValue();
        if (session == null) {
            finish();  // no live session
            return;
        }
        this.session = session;
        // View-only covers both a TV-type remote device and running on a TV. Either one also makes
        // the input view non-interactive.
        boolean isViewOnly = session.mode == SessionMode.TV || CoroutineUtils.isTv(this);
        // The phone's volume keys drive media volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Keep the screen on for the whole session.
        getWindow().addFlags(128);
        // Edge to edge, also into the display cutout.
        WindowHelpers.setDecorFitsSystemWindows(getWindow(), false);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowConfig.setShortEdgesMode(getWindow().getAttributes());
        }
        ByteBuffer2 byteBuffer2 = new ByteBuffer2(getWindow().getDecorView());
        // The window style is chosen by API level, newest first. All branches wrap the same decor
        // view.
        WindowStyle insets = Build.VERSION.SDK_INT >= 35 ? new WindowStyleController(getWindow(), byteBuffer2)
            : Build.VERSION.SDK_INT >= 30 ? new Api30WindowStyle(getWindow(), byteBuffer2)
            : Build.VERSION.SDK_INT >= 26 ? new Api26WindowStyle(getWindow(), byteBuffer2)
            : new LegacyWindowStyle(getWindow(), byteBuffer2);
        insets.hideBars();
        insets.allowTransientBars();
        // InputView handles all session input (touch + keyboard + IME).
        SessionInputView view = new SessionInputView(this, this);
        // Input is allowed only when neither this screen nor the session is view-only. A
        // non-interactive view also takes no focus and shows no cursor.
        view.setInteractive(!isViewOnly && !session.isViewOnly());
        if (!view.getInteractive()) {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.setShowCursor(false);
        }
        this.inputView = view;

        if (CoroutineUtils.isTv(this)) {
            // 6 is SENSOR_LANDSCAPE; TV never runs the auto-orientation logic below.
            setRequestedOrientation(6);
        } else {
            // Read before applyOrientation, which uses it to choose between sensor and fixed
            // rotation.
            autoOrientation = CoroutineUtils.getApp().getSettings().getSettings().autoRotate;
            landscapeState.setValue(getResources().getConfiguration().orientation == 2);
            // The session's displaysState is the explicit size, currentDisplayState the list and
            // frameSizeState's number the index to match.
            Pair displaySize = resolveDisplaySize((Pair) session.frameSizeState.getValue(),
                                                (List) session.displaysState.getValue(),
                                                ((Number) session.currentDisplayState.getValue()).intValue());
            if (displaySize != null) {
                int w = ((Number) displaySize.getFirst()).intValue();
                int h = ((Number) displaySize.getSecond()).intValue();
                orientationChain.setDisplaySize(w, h);
            }
            // Called after the display size is set on orientationChain, which applyOrientation
            // reads.
            applyOrientation();

            // These two jobs run only off TV. The SessionInitJob below runs on every device.
            CoroutineHelpers.launch(Checks.lifecycleScope(this), null, new OrientationJob((byte) 6, null, this), 3);
            CoroutineHelpers.launch(Checks.lifecycleScope(this), null, new SessionInitJob(session, this, null, (byte) 0), 3);
        }
        CoroutineHelpers.launch(Checks.lifecycleScope(this), null, new SessionInitJob(session, this, null, (byte) 1), 3);

        // Activity-scoped local-gamepad engine.
        GamepadVibrationManager pad = new GamepadVibrationManager(this, new ActivityCallback(session, (byte) 5));
        this.gamepad = pad;
        // The session drives vibration through the manager's rumble(int, int, int). onDestroy
        // clears this reference and heldInputs together.
        session.rumbler = new FunctionReference(3, pad, GamepadVibrationManager.class, "rumble", "rumble(III)V", 0);
        session.layoutController = new BranchedAction(this, pad, (byte) 15);
        // Each listener gets its own BooleanHolder, and the same two holders go to SessionLoop, so
        // the listeners and the loop share those flags.
        BooleanHolder capTouch3 = new BooleanHolder();
        pad.feedbackListener = new FeedbackListener(session, capTouch3, this, (byte) 0);
        BooleanHolder capTouch4 = new BooleanHolder();
        pad.secondaryListener = new FeedbackListener(session, capTouch4, this, (byte) 1);
        CoroutineHelpers.launch(Checks.lifecycleScope(this), null, new SessionLoop(session, this, pad, capTouch3, capTouch4, null, (byte) 5), 3);
        CoroutineHelpers.launch(Checks.lifecycleScope(this), null, new PadStateJob(pad, session, null, (byte) 21), 3);

        SessionContentLambda contentFn = new SessionContentLambda(isViewOnly, session, this, pad, (byte) 0);
        ComposeBridge.setContent(this, ComposableLambdaKt.composableLambdaInstance(129634521, true, contentFn));
    }

    @Override
    public final void onDestroy() {
        RemoteSession session = this.session;
        GamepadVibrationManager pad = gamepad;
        if (pad != null) {
            // The device listener is unregistered before dispose(), so no input-device callback
            // reaches the manager afterwards.
            pad.inputManager.unregisterInputDeviceListener(pad);
            pad.stopAllRumble();
        }
        // Both session callbacks are cleared so the session no longer refers to this activity's
        // manager.
        if (session != null && session.rumbler != null) {
            session.rumbler = null;
            session.layoutController = null;
        }
        // Disconnect happens only on a real finish, not a configuration change, and only while
        // this session is still the app's current one, so a newer session is never torn down.
        if (session != null && isFinishing() && !isChangingConfigurations()) {
            CylenorApp app = CylenorApp.instance;
            if (CoroutineUtils.getApp().sessionStateFlow.delegate.getValue() == session) {
                Log.i("cylenor", "the session screen went away (task removed), disconnecting");
                CoroutineUtils.getApp().disposeSession(session);
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        RemoteSession session = this.session;
        // The flag is flipped only on a change, so onVisibilityChanged fires once per transition;
        // onStop mirrors this.
        if (session != null && session.backgrounded) {
            session.backgrounded = false;
            session.onVisibilityChanged();
        }
        startedChannel.setValue(Boolean.TRUE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        RemoteSession session = this.session;
        if (session != null && !session.backgrounded) {
            session.backgrounded = true;
            session.onVisibilityChanged();
        }
        startedChannel.setValue(Boolean.FALSE);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus change is published on focusChannel as a Boolean.
        Boolean focused = hasFocus;
        focusChannel.setValue(focused);
    }
}
