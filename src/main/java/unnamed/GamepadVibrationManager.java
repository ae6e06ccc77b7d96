/*
 * Keeps four slots that map input devices to gamepad numbers, publishes the bound pads as a
 * PadInfo list, streams each pad's state as JSON over the channel and plays rumble on the matching
 * motors. Per-slot data lives in parallel arrays indexed by slot, and a slot is free while its
 * padDeviceIds entry is null. currentStateOf builds a state from the masks, trigger flags and an
 * override, and updatePadState compares it with lastSentStates so that unchanged states are not
 * sent again. Rumble goes either to the phone vibrator or to the device's own vibrators, depending
 * on the id stored in the slot.
 */
package unnamed;

import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Build;
import android.os.CombinedVibration;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.InputDevice;

import app.cylenor.android.ui.session.SessionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;

/**
 * Tracks up to four gamepad slots, sends their state over the session channel and drives
 * their rumble motors. A slot holding Integer.MIN_VALUE stands for the phone itself.
 */
public final class GamepadVibrationManager implements InputManager.InputDeviceListener {
    /**
     * Checked together with suspended before the removal, resync and release messages are sent;
     * updatePadState does not read it.
     */
    public volatile boolean active;
    /**
     * Only releaseAllInputs reads this; while it is true, neutral states are still recorded but
     * nothing is sent.
     */
    public boolean paused;
    public FeedbackListener feedbackListener;
    /**
     * While true, updatePadState records changes without sending them and fires feedbackListener
     * when a new non-zero button combination is pressed.
     */
    public volatile boolean suspended;
    public InputCallback inputCallback;
    public FeedbackListener secondaryListener;
    public final MessageSender channel;
    public final Context appContext;
    public final InputManager inputManager;
    public final Handler mainHandler;
    public final LazyValue vibratorLazy;
    public PadState defaultState;
    public boolean amplitudeEnabled;
    /**
     * Device id per slot, where null marks a free slot; lookups use ArrayUtils.indexOf, so binding
     * through acquireSlot keeps each device in at most one slot.
     */
    public final Integer[] padDeviceIds;
    /**
     * buttonMask and extraButtonMask are ORed into the button field, and bits 0 and 1 of
     * forceMotorFlags force the left and right trigger to 255.
     */
    public final int[] buttonMask;
    public final int[] extraButtonMask;
    public final int[] forceMotorFlags;
    public final PadState[] overrideStates;
    /**
     * Last state sent per slot; null means nothing has been sent since the slot was bound or
     * resynced, so the next update counts as a change.
     */
    public final PadState[] lastSentStates;
    /**
     * A non-null entry marks a slot with a rumble pulse in progress; stopAllRumble and removePad
     * use it to decide whether a stop call is needed.
     */
    public final Pair[] rumblePulses;
    /**
     * Holds the current PadInfo list, and each publishPadList call replaces the whole value.
     */
    public final EventChannel padStateFlow;
    public final StateFlowAdapter padStateReader;
    public final TaskRunnable rumbleRepeatRunnable;

    public GamepadVibrationManager(SessionActivity activity, MessageSender channel) {
        this.channel = channel;
        appContext = activity.getApplicationContext();
        Object systemService = activity.getSystemService("input");
        this.inputManager = (InputManager) systemService;
        mainHandler = new Handler(Looper.getMainLooper());
        LazyProvider vibratorProvider = new LazyProvider(this, (byte) 3);
        vibratorLazy = new LazyValue(vibratorProvider);
        // Neutral state with the same values that releaseAllInputs and currentStateOf treat as
        // neutral; it is returned unchanged for the phone slot.
        defaultState = new PadState(0, 0, 0, 0, 0, 0, 127, 0);
        amplitudeEnabled = true;
        padDeviceIds = new Integer[4];
        buttonMask = new int[4];
        extraButtonMask = new int[4];
        forceMotorFlags = new int[4];
        overrideStates = new PadState[4];
        lastSentStates = new PadState[4];
        rumblePulses = new Pair[4];
        padStateFlow = JsonUtils.mutableStateFlowOf(EmptyList.INSTANCE);
        padStateReader = new StateFlowAdapter(padStateFlow);
        rumbleRepeatRunnable = new TaskRunnable(this, (byte) 1);
        // Registering with mainHandler delivers the device added, changed and removed callbacks on
        // the main looper.
        inputManager.registerInputDeviceListener(this, mainHandler);
    }

    public static VibrationEffect toVibrationEffect(int amplitude) {
        // Clamps the amplitude into 1..255 before building a one-shot effect, so 0 becomes 1 and
        // 300 becomes 255.
        VibrationEffect oneShotVibration = ColorSpaceIds.oneShotVibration(AppUiUtils.coerceIn(amplitude, 1, 255));
        return oneShotVibration;
    }

    /**
     * Returns the slot already bound to the device, or binds it to the first free slot.
     * Returns null when all slots are taken.
     */
    public final Integer acquireSlot(int deviceId) {
        Integer[] ids = padDeviceIds;
        // A device that is already bound keeps its slot, and nothing is reset or republished.
        int existing = ArrayUtils.indexOf(ids, deviceId);
        if (existing >= 0) {
            return existing;
        }
        // The first free slot is cleared of masks, trigger flags, override and last-sent state, so
        // nothing from its previous occupant carries over, and then the list is republished. For
        // example, slots [5, null, 7, null] with device 9 bind slot 1.
        int free = ArrayUtils.indexOf(ids, null);
        if (free >= 0) {
            ids[free] = deviceId;
            buttonMask[free] = 0;
            extraButtonMask[free] = 0;
            forceMotorFlags[free] = 0;
            overrideStates[free] = null;
            lastSentStates[free] = null;
            publishPadList();
            return free;
        }
        // Returns null when all four slots hold devices, so callers must handle that case.
        return null;
    }

    public final void removePad(int slot) {
        try {
            Integer deviceId = padDeviceIds[slot];
            // The stop has to happen before the id is cleared, because applyRumble finds the phone
            // vibrator by reading padDeviceIds[slot]; once the entry is null it finds no device
            // and leaves the vibrator running.
            if (deviceId != null && deviceId == Integer.MIN_VALUE && rumblePulses[slot] != null) {
                applyRumble(slot, 0, 0);
            }
            padDeviceIds[slot] = null;
            rumblePulses[slot] = null;
            // The removal message is only sent for pads whose state the receiver has already been
            // sent.
            boolean wasSent = lastSentStates[slot] != null;
            lastSentStates[slot] = null;
            publishPadList();
            if (active && !suspended && wasSent) {
                JSONObject removed = new JSONObject().put("type", "gamepadRemoved").put("pad", slot);
                channel.send(JsonUtils.listOfSingle(removed), Boolean.TRUE);
            }
        } catch (Throwable thrown) {
            // rethrow passes on a JSONException from put without wrapping it.
            throw rethrow(thrown);
        }
    }

    public final void publishPadList() {
        // Empty slots, and devices that InputDevice.getDevice no longer finds, are skipped, so
        // list positions need not match slot numbers; each PadInfo carries its own slot.
        ArrayList<PadInfo> list = new ArrayList<>();
        Integer[] ids = padDeviceIds;

        for (int slot = 0; slot < ids.length; slot++) {
            Integer deviceId = ids[slot];
            PadInfo info = null;

            if (deviceId != null) {
                boolean hasVibrator = true;
                if (deviceId == Integer.MIN_VALUE) {
                    // The phone entry takes its name from a string resource and reports a vibrator
                    // whenever the lazy vibrator is non-null.
                    String string = appContext.getString(2131362062);
                    if ((Vibrator) vibratorLazy.getValue() == null) {
                        hasVibrator = false;
                    }
                    info = new PadInfo(slot, string, hasVibrator);
                } else {
                    InputDevice device = InputDevice.getDevice(deviceId);
                    if (device != null) {
                        String name = device.getName();

                        Object vibra;
                        try {
                            // On API 31 and later, a device counts as vibrating when its
                            // VibratorManager lists any vibrator id; earlier versions ask the
                            // device's single Vibrator.
                            if (Build.VERSION.SDK_INT >= 31) {
                                int[] vibratorIds = device.getVibratorManager().getVibratorIds();
                                if (vibratorIds.length == 0) {
                                    hasVibrator = false;
                                }
                            } else {
                                hasVibrator = device.getVibrator().hasVibrator();
                            }
                            vibra = hasVibrator;
                        } catch (Throwable throwable) {
                            vibra = new Failure(throwable);
                        }

                        Boolean bool = Boolean.FALSE;
                        // Any exception while probing reports the device as having no vibrator
                        // instead of dropping it from the list.
                        if (vibra instanceof Failure) {
                            vibra = bool;
                        }

                        info = new PadInfo(slot, name, (Boolean) vibra);
                    }
                }
            }

            if (info != null) {
                list.add(info);
            }
        }

        padStateFlow.setValue(list);
    }

    public final void sendAllPadStates() {
        try {
            // Clearing first makes this a full resync: free slots are sent as gamepadRemoved and
            // bound ones with their current state, which becomes the new baseline even when the
            // send below is skipped.
            ArrayUtils.fill(lastSentStates, null);
            ArrayList<JSONObject> list = new ArrayList<>();

            for (int i = 0; i < 4; i++) {
                if (padDeviceIds[i] == null) {
                    JSONObject removed = new JSONObject().put("type", "gamepadRemoved").put("pad", i);
                    list.add(removed);
                } else {
                    PadState currentStateOf = currentStateOf(i);
                    lastSentStates[i] = currentStateOf;
                    list.add(VectorIconUtils.createGamepadJson(i, currentStateOf));
                }
            }

            if (active && !suspended) {
                channel.send(list, Boolean.TRUE);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Clears held inputs of all pads and sends a neutral state for every pad that was not neutral. */
    public final void releaseAllInputs() {
        try {
            ArrayList<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                Integer deviceId = padDeviceIds[i];
                if (deviceId != null) {
                    // The phone slot keeps its own state; only device slots lose their held
                    // buttons, trigger flags and override.
                    if (deviceId != Integer.MIN_VALUE) {
                        buttonMask[i] = 0;
                        extraButtonMask[i] = 0;
                        forceMotorFlags[i] = 0;
                        overrideStates[i] = null;
                    }
                    PadState last = lastSentStates[i];
                    // A message goes out only for slots whose last sent state is known and not
                    // neutral, and it carries zeros for every button, trigger and stick.
                    if (last != null && !last.equals(new PadState(0, 0, 0, 0, 0, 0, 127, 0))) {
                        lastSentStates[i] = new PadState(0, 0, 0, 0, 0, 0, 127, 0);
                        JSONObject object = VectorIconUtils.createTypedJson("gamepad").put("pad", i).put("buttons", 0)
                                .put("leftTrigger", 0).put("rightTrigger", 0).put("leftX", 0).put("leftY", 0)
                                .put("rightX", 0).put("rightY", 0);
                        list.add(object);
                    }
                }
            }
            // The list is empty when every pad was already neutral or never sent. Unlike the other
            // senders, this one is also blocked by paused.
            if (active && !paused && !suspended && !list.isEmpty()) {
                channel.send(list, Boolean.TRUE);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final PadState currentStateOf(int i) {
        Integer num = padDeviceIds[i];
        // The phone slot returns defaultState as it is, ignoring the masks and flags.
        if (num != null && num == Integer.MIN_VALUE) {
            return defaultState;
        }
        PadState base = overrideStates[i];
        if (base == null) {
            base = new PadState(0, 0, 0, 0, 0, 0, 127, 0);
        }

        // For example, buttonMask 0b0001, extraButtonMask 0b0100 and flags 2 give buttons 0b0101,
        // the override's left trigger and a right trigger of 255.
        int flags = forceMotorFlags[i];
        int mappedButtons = buttonMask[i] | extraButtonMask[i];
        int leftTrig = (flags & 1) != 0 ? 255 : base.leftTrigger;
        int rightTrig = (flags & 2) != 0 ? 255 : base.rightTrigger;

        return new PadState(
            mappedButtons,
            leftTrig,
            rightTrig,
            base.leftX, base.leftY, base.rightX, base.rightY
        );
    }

    public final void stopAllRumble() {
        // Removing the repeat runnable first keeps a queued repeat from restarting a pulse after
        // it has been cleared.
        mainHandler.removeCallbacks(rumbleRepeatRunnable);
        for (int i = 0; i < 4; i++) {
            // Only slots with a pulse get a stop call, so pads that are not rumbling are left
            // alone.
            if (rumblePulses[i] != null) {
                rumblePulses[i] = null;
                applyRumble(i, 0, 0);
            }
        }
    }

    public final void updatePadState(int i, boolean force) {
        PadState currentStateOf = currentStateOf(i);
        PadState lastStateOf = lastSentStates[i];

        // Buttons or triggers changed, or a stick moved by at least 64 or crossed zero.
        boolean changed = true;
        // Without a previous state everything counts as changed, so the first update after binding
        // or a resync always goes through. Otherwise stick moves under 64 are ignored unless the
        // value becomes or stops being exactly zero: leftX going from 100 to 140 is not a change,
        // but 5 to 0 is.
        if (lastStateOf != null
                && currentStateOf.buttons == lastStateOf.buttons
                && currentStateOf.leftTrigger == lastStateOf.leftTrigger
                && currentStateOf.rightTrigger == lastStateOf.rightTrigger) {
            Pair[] axes = new Pair[4];
            axes[0] = new Pair((Integer) currentStateOf.leftX, (Integer) lastStateOf.leftX);
            axes[1] = new Pair((Integer) currentStateOf.leftY, (Integer) lastStateOf.leftY);
            axes[2] = new Pair((Integer) currentStateOf.rightX, (Integer) lastStateOf.rightX);
            axes[3] = new Pair((Integer) currentStateOf.rightY, (Integer) lastStateOf.rightY);
            List<Pair> axisList = JsonUtils.listOfItems(axes);
            changed = false;
            for (Pair axis : axisList) {
                int current = ((Number) axis.getFirst()).intValue();
                int previous = ((Number) axis.getSecond()).intValue();
                if (Math.abs(current - previous) >= 64 || (current == 0) != (previous == 0)) {
                    changed = true;
                    break;
                }
            }
        }

        if (!changed) {
            return;
        }

        // While suspended nothing is sent, but the state still becomes the baseline, so the same
        // change is not reported again later.
        if (suspended) {
            int buttons = currentStateOf.buttons;
            if (buttons != 0 && (lastStateOf == null || buttons != lastStateOf.buttons)) {
                FeedbackListener listener = feedbackListener;
                if (listener != null) listener.trigger();
            }
            lastSentStates[i] = currentStateOf;
            return;
        }

        lastSentStates[i] = currentStateOf;
        // The flag is true when forced, for the first state sent, or when the buttons changed;
        // changes to triggers or sticks alone pass false.
        channel.send(
            JsonUtils.listOfSingle(VectorIconUtils.createGamepadJson(i, currentStateOf)),
            force || lastStateOf == null || lastStateOf.buttons != currentStateOf.buttons
        );
    }

    /**
     * Rumble the host asked for on a pad (0, 0 stops it). The slot is remembered as rumbling, so
     * stopAllRumble and removePad can end it.
     */
    public final void rumble(int slot, int strong, int weak) {
        if (slot < 0 || slot >= padDeviceIds.length || padDeviceIds[slot] == null) {
            return;
        }
        rumblePulses[slot] = strong == 0 && weak == 0 ? null : new Pair(strong, weak);
        applyRumble(slot, strong, weak);
    }

    public final void applyRumble(int slot, int strong, int weak) {
        Integer deviceId = padDeviceIds[slot];
        // The phone uses a single amplitude taken from the stronger motor, forced to 0 when
        // amplitudeEnabled is false, which cancels the vibrator.
        if (deviceId != null && deviceId == Integer.MIN_VALUE) {
            int amplitude = 0;
            if (amplitudeEnabled) {
                amplitude = Math.max(strong, weak);
            }
            Vibrator vibrator = (Vibrator) vibratorLazy.getValue();
            if (vibrator != null) {
                try {
                    if (amplitude <= 0) {
                        vibrator.cancel();
                        return;
                    }
                    // Without amplitude control, -1 is passed instead of the clamped level. Below
                    // API 26, a fixed 5000 ms vibration is started, which a later zero-amplitude
                    // call cancels.
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(ColorSpaceIds.oneShotVibration(
                                vibrator.hasAmplitudeControl() ? AppUiUtils.coerceIn(amplitude, 1, 255) : -1));
                        return;
                    }
                    vibrator.vibrate(5000L);
                    return;
                } catch (Throwable ignored) {
                    // Vibration failures are ignored.
                }
            }
        } else {
            InputDevice device;
            // A free slot, or a device that InputDevice.getDevice no longer finds, makes the call
            // do nothing.
            if (deviceId != null) {
                device = InputDevice.getDevice(deviceId);
            } else {
                device = null;
            }
            if (device != null) {
                try {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 31) {
                        VibratorManager vibratorManager = device.getVibratorManager();
                        int[] vibratorIds = vibratorManager.getVibratorIds();
                        // A device with no vibrator ids is left alone, even for a stop request.
                        if (vibratorIds.length != 0) {
                            if (strong == 0 && weak == 0) {
                                vibratorManager.cancel();
                                return;
                            }
                            CombinedVibration.ParallelCombination combination = CombinedVibration.startParallel();
                            // With two or more motors, strong drives the first id and weak the
                            // second, each only when above zero; strong 200 with weak 0 vibrates
                            // only the first. A single motor gets the larger of the two values.
                            if (vibratorIds.length >= 2) {
                                if (strong > 0) {
                                    VibrationCompat.addVibrator(combination, vibratorIds[0], toVibrationEffect(strong));
                                }
                                if (weak > 0) {
                                    VibrationCompat.addVibrator(combination, vibratorIds[1], toVibrationEffect(weak));
                                }
                            } else {
                                combination.addVibrator(vibratorIds[0], toVibrationEffect(Math.max(strong, weak)));
                            }
                            vibratorManager.vibrate(combination.combine());
                            return;
                        }
                    } else {
                        Vibrator vibrator = device.getVibrator();
                        // Before API 31 the device has one Vibrator, which gets the larger value;
                        // below API 26 it falls back to the same 5000 ms vibration as the phone.
                        if (vibrator.hasVibrator()) {
                            if (strong == 0 && weak == 0) {
                                vibrator.cancel();
                                return;
                            }
                            if (sdk >= 26) {
                                vibrator.vibrate(toVibrationEffect(Math.max(strong, weak)));
                                return;
                            }
                            vibrator.vibrate(5000L);
                        }
                    }
                } catch (Throwable ignored) {
                    // Vibration failures are ignored.
                }
            }
        }
    }

    @Override
    public final void onInputDeviceAdded(int deviceId) {}

    @Override
    public final void onInputDeviceChanged(int deviceId) {
        // A changed device may have a new name or different vibrator support, so the whole list is
        // rebuilt.
        publishPadList();
    }

    @Override
    public final void onInputDeviceRemoved(int deviceId) {
        // Removals of devices that hold no slot are ignored.
        int slot = ArrayUtils.indexOf(padDeviceIds, deviceId);
        if (slot >= 0) {
            removePad(slot);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions such as JSONException escape without being
     * declared or wrapped; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
