/*
 * Turns raw pointer events into host input: onTouchDown opens a gesture, onPointersAdded moves it
 * up to two or more fingers, onMultiMove routes each move (single-finger moves go to
 * onSingleMove), and onPointerUp and onTouchUp end it. gestureState is the shared state machine
 * that every handler checks before acting; it runs NONE, then ONE, then TWO or MANY, then DONE,
 * and back to NONE on the final up. Delayed work (long press, the delayed passthrough press,
 * inertia) is queued on scheduler and cancelled by later events. All host output (mouse, wheel,
 * touch slots, trail points) goes through controller. The cursor is kept as a normalized anchor in
 * 0..1 unless centerAnchored sends relative motion.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.graphics.RectF;
import android.view.HapticFeedbackConstants;

import app.cylenor.android.ui.session.SessionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;

// Touch/gesture interpreter for the host. Pointer events are translated into
// host mouse moves, button presses, wheel events or touch slot commands,
// depending on the current InputMode:
//
//   TRACKPAD
//     1 finger : relative cursor motion, tap = left click, double-tap+drag =
//                hold-drag, long press = right click.
//     2 fingers: drag = scroll, tap = right click.
//
//   TOUCH
//     1 finger : absolute cursor position, drag = left-button drag,
//                tap = left click, long press = right click.
//     2 fingers: drag = scroll, tap = right click.
//
//   MULTITOUCH
//     Each active pointer gets its own host touch slot (0..9).
//
//   PASSTHROUGH
//     1 finger : cursor follows the finger, held finger = left-button drag.
//     2 fingers: pinch-to-zoom and pan of the viewer.
//
//   In all modes but MULTITOUCH a quick three-finger tap toggles session state.
public final class TouchGestureHandler {
    /**
     * Values of gestureMode for a two-finger gesture. It stays undecided until onMultiMove sees
     * enough spread change or centroid travel; passthrough mode starts directly in pinch.
     */
    private static final byte GESTURE_UNDECIDED = 0;
    private static final byte GESTURE_PAN = 1;
    private static final byte GESTURE_PINCH = 2;

    /**
     * controller receives every host command and converts view pixels with normalizePoint;
     * scheduler is used only to schedule and cancel the delayed tasks.
     */
    public final SessionInputSender controller;
    public final SessionInputSender scheduler;
    /**
     * Distance threshold in the same pixel units as the events: 1× for single-finger movement and
     * two-finger pan, 2.5× for pinch detection, 4× for the double-tap distance.
     */
    public final float touchSlop;
    /**
     * Values below 1 are treated as 1 wherever this is used (scroll gain and inertia speed).
     */
    public final float scale;

    public InputMode inputMode = InputMode.TRACKPAD;
    /**
     * Percentage that scales the two-finger scroll gain; at 100 with scale 1 the gain is 1.5 wheel
     * units per pixel.
     */
    public int sensitivity = 100;
    /**
     * Normalized cursor position, kept within 0..1 by setAnchor; both axes start at the centre.
     */
    public float anchorX = 0.5f;
    public float anchorY = 0.5f;
    /**
     * Time the second finger landed, used for the 300 ms two-finger tap window.
     */
    public long twoFingerDown;

    /**
     * Multitouch only: maps an Android pointer id to its host slot. pointerDownPositions holds the
     * last position sent for that pointer, not only its down position; reset and onTouchUp use it
     * as the cancel position.
     */
    public final HashMap<Integer, Integer> pointerSlots = new HashMap<>();
    public final HashMap<Integer, Pair> pointerDownPositions = new HashMap<>();

    /**
     * NONE means idle, ONE a single-finger gesture, TWO a two-finger gesture, and MANY three or
     * more fingers or multitouch. DONE marks a multi-finger gesture that has ended, so the fingers
     * still down are ignored until the last one lifts.
     */
    public PageLoadState gestureState = PageLoadState.NONE;

    /**
     * Where and when the first finger went down; used for slop checks, tap timing and drag start
     * points.
     */
    public float downX;
    public float downY;
    public long downTime;

    /**
     * Previous event position and time; deltas and speed are computed against these.
     */
    public float prevX;
    public float prevY;
    public long lastEventTime;
    /**
     * Latched true the first time the finger leaves the slop circle around the down point; stays
     * true until the next onTouchDown.
     */
    public boolean movedBeyondSlop;

    /**
     * Set once a long press has fired, so the release does not also send a left tap.
     */
    public boolean longPressFired;

    /**
     * True while a host left button press is outstanding; every path that clears it first sends
     * the release.
     */
    public boolean leftHeld;

    /**
     * TOUCH with centerAnchored and fixedScale: a drag moves the cursor without pressing. This
     * flag marks that drag and suppresses the tap on release.
     */
    public boolean leftReleasePending;

    /**
     * The large negative start means a first touch can never count as a double tap.
     */
    public long lastTapTime = -10000L;
    public float lastTapX;
    public float lastTapY;
    /**
     * Set when this touch counts as the second of a double tap; crossing the slop then presses and
     * holds the left button.
     */
    public boolean doubleTapPending;

    /**
     * Two-finger centroid and span (finger distance) at the start of the gesture and at the
     * previous move.
     */
    public float startCentroidX;
    public float startCentroidY;
    public float initialSpan;
    public float lastCentroidX;
    public float lastCentroidY;
    public float lastSpan;

    /**
     * Most fingers seen in the current gesture. A two-finger tap requires exactly 2 and the
     * three-finger toggle exactly 3.
     */
    public int maxPointerCount;

    /**
     * Holds the inertia task; onTouchDown and reset cancel it, so a new touch stops the glide.
     */
    public DelayedRunnable pendingAction;
    /**
     * 450 ms long-press task; cancelled on slop crossing, on an added finger and on touch up.
     */
    public DelayedRunnable longPressTask;
    // Delayed left press in passthrough mode (60 ms); cancelled when the
    // finger moves past the slop or is lifted first.
    public DelayedRunnable secondaryTask;
    /**
     * True from touch down in passthrough until the delayed press runs, the drag starts, the
     * finger lifts or a second finger lands.
     */
    public boolean secondaryPending;

    public byte gestureMode;

    /**
     * True once a two-finger gesture has been classified, or when the first finger had already
     * moved past slop before the second landed. Either way the two-finger tap is blocked.
     */
    public boolean gestureLocked;

    /**
     * Fractional scroll accumulators. sendWheelEvent sends only whole units and keeps the
     * remainder for later moves.
     */
    public float pendingScrollX;
    public float pendingScrollY;

    /**
     * Smoothed centroid velocity in pixels per ms during a pan; on release it decides whether
     * inertia starts.
     */
    public float velocityX;
    public float velocityY;

    public boolean inertiaEnabled;

    // When set, cursor motion is sent as relative deltas instead of absolute
    // anchor positions; `fixedScale`, if set, replaces the speed-based gain.
    public boolean centerAnchored;
    /**
     * In TOUCH mode a non-null value also turns off the long press, makes a drag move without
     * pressing, and limits taps to 350 ms.
     */
    public Float fixedScale;

    /**
     * Only stores the collaborators; mode, sensitivity and anchor keep their field defaults until
     * they are set from outside.
     */
    public TouchGestureHandler(SessionInputSender controller, SessionInputSender scheduler, float touchSlop, float scale) {
        this.controller = controller;
        this.scheduler = scheduler;
        this.touchSlop = touchSlop;
        this.scale = scale;
    }

    /**
     * Aborts everything in progress: stops inertia, sends "cancel" for every held touch slot,
     * cancels the timed tasks, releases a held left button and returns to NONE.
     */
    public final void reset() {
        scheduler.cancelScheduled(pendingAction);
        pendingAction = null;
        leftReleasePending = false;
        // Iterates over a copy of the keys because the loop removes entries from pointerSlots.
        for (Object key : CollectionUtils.toList(pointerSlots.keySet())) {
            int androidId = ((Number) key).intValue();
            Pair position = pointerDownPositions.get(androidId);
            float px = position != null ? ((Number) position.getFirst()).floatValue() : 0f;
            float py = position != null ? ((Number) position.getSecond()).floatValue() : 0f;
            Integer slot = pointerSlots.remove(androidId);
            if (slot != null) {
                pointerDownPositions.remove(androidId);
                Pair hp = controller.normalizePoint(px, py);
                if (hp == null) {
                    // Falls back to (0, 0) so the slot is still cancelled on the host when the
                    // point cannot be normalized.
                    hp = new Pair(0f, 0f);
                }
                controller.sendTouch(slot, "cancel", ((Number) hp.getFirst()).floatValue(), ((Number) hp.getSecond()).floatValue());
            }
        }
        scheduler.cancelScheduled(longPressTask);
        scheduler.cancelScheduled(secondaryTask);
        secondaryPending = false;
        if (leftHeld) {
            controller.sendMouseButton("left", false);
            leftHeld = false;
        }
        gestureState = PageLoadState.NONE;
    }

    /**
     * Press and release with no move between. In absolute mode the cursor is first put at the
     * anchor so the click lands there; centerAnchored skips this because the cursor is already
     * where relative moves left it.
     */
    public final void tap(String button) {
        if (!centerAnchored) controller.sendMouseMove(anchorX, anchorY);
        controller.sendMouseButton(button, true);
        controller.sendMouseButton(button, false);
    }

    /**
     * Starts a passthrough drag, either from the delayed press task or early from onSingleMove.
     * The guard and the cleared flag make it run at most once per gesture and only while one
     * finger is down.
     */
    public final void beginDrag() {
        if (!secondaryPending || gestureState != PageLoadState.ONE) return;
        secondaryPending = false;
        Pair start = controller.normalizePoint(downX, downY);
        // If the down point cannot be normalized, secondaryPending is already cleared, so no press
        // happens for this gesture.
        if (start == null) return;
        controller.sendMouseMove(((Number) start.getFirst()).floatValue(), ((Number) start.getSecond()).floatValue());
        controller.sendMouseButton("left", true);
        leftHeld = true;
        // Presses at the down point, then jumps to the latest finger position, so the drag starts
        // where the finger went down.
        float px = prevX;
        float py = prevY;
        if (px != downX || py != downY) {
            Pair current = controller.normalizePoint(px, py);
            if (current != null) {
                controller.sendMouseMove(((Number) current.getFirst()).floatValue(), ((Number) current.getSecond()).floatValue());
            }
        }
    }

    /**
     * First finger down. In multitouch it only allocates a slot; otherwise it resets all
     * single-finger state and arms the mode's timers.
     */
    public final void onTouchDown(PointerPosition event, long now) {
        float x = event.x;
        float y = event.y;
        scheduler.cancelScheduled(pendingAction);
        pendingAction = null;

        if (inputMode == InputMode.MULTITOUCH) {
            gestureState = PageLoadState.MANY;
            // Starts a new slot table, so the first finger gets slot 0.
            pointerSlots.clear();
            pointerDownPositions.clear();
            onPointerDown(event);
            controller.addTrailPoint(x, y);
            return;
        }

        gestureState = PageLoadState.ONE;
        maxPointerCount = 1;
        downX = x;
        downY = y;
        downTime = now;
        prevX = x;
        prevY = y;
        lastEventTime = now;
        movedBeyondSlop = false;
        longPressFired = false;
        leftHeld = false;
        leftReleasePending = false;
        doubleTapPending = false;

        switch (inputMode) {
            case TRACKPAD: {
                // Example with touchSlop 8: a previous tap at t=1000 at (100,100) and this touch
                // at t=1250 at (110,105) give a distance of about 11.2, under 32, and 250 ms,
                // under 300, so this is a double tap and no long press is armed.
                boolean isDoubleTap = now - lastTapTime < 300L
                        && (float) Math.hypot(x - lastTapX, y - lastTapY) < touchSlop * 4f;
                doubleTapPending = isDoubleTap;
                if (!isDoubleTap) {
                    longPressTask = scheduler.scheduleDelayed(450L, new GestureTask(this, (byte) 0));
                }
                break;
            }

            case TOUCH: {
                if (!centerAnchored) {
                    Pair point = controller.normalizePoint(x, y);
                    // If the point cannot be normalized, returns before arming the long press, so
                    // this touch gets no right click.
                    if (point == null) return;
                    setAnchor(((Number) point.getFirst()).floatValue(), ((Number) point.getSecond()).floatValue());
                    controller.sendMouseMove(anchorX, anchorY);
                }
                longPressTask = scheduler.scheduleDelayed(450L, new GestureTask(this, (byte) 1));
                break;
            }

            case PASSTHROUGH: {
                // Only the anchor is set here; nothing is sent to the host until the delayed
                // press, a drag or the release.
                Pair point = controller.normalizePoint(x, y);
                if (point != null) {
                    setAnchor(((Number) point.getFirst()).floatValue(), ((Number) point.getSecond()).floatValue());
                    secondaryPending = true;
                    secondaryTask = scheduler.scheduleDelayed(60L, new GestureTask(this, (byte) 2));
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Sends the integer part of the pending scroll, truncated toward zero and limited to ±32000.
     * Example: a pendingScrollY of 2.7 sends dy 2 and keeps 0.7.
     */
    public final void sendWheelEvent() {
        try {
            int dx = (int) pendingScrollX;
            int dy = (int) pendingScrollY;
            if (dx == 0 && dy == 0) {
                return;
            }
            // With no connection, nothing is sent but the amounts are still subtracted below, so
            // that scroll is dropped rather than queued.
            SessionActivity session = controller.surface.session;
            JSONObject message = new JSONObject().put("type", "wheel");
            JSONObject wheel = message.put("dx", AppUiUtils.clampInt(dx, -32000, 32000)).put("dy", AppUiUtils.clampInt(dy, -32000, 32000));
            List messages = CollectionUtils.listOf(wheel);
            RemoteSession connection = session.session;
            if (connection != null) {
                connection.sendInput(messages, false);
            }
            pendingScrollX -= (float) dx;
            pendingScrollY -= (float) dy;
        } catch (Throwable thrown) {
            // Rethrows any exception, including the checked JSONException, unchanged without
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles one finger's motion. The first slop crossing runs the mode's one-time start action;
     * after that the mode's motion rule moves the cursor.
     */
    public final void onSingleMove(PointerPosition event, long now) {
        SessionInputView surface = controller.surface;
        float x = event.x;
        float y = event.y;
        float dxs = x - prevX;
        float dys = y - prevY;
        // dt is at least 1 ms, so speed never divides by zero when two events share a timestamp.
        long dt = Math.max(1L, now - lastEventTime);
        if (!movedBeyondSlop && (float) Math.hypot(x - downX, y - downY) > touchSlop) {
            movedBeyondSlop = true;
            scheduler.cancelScheduled(longPressTask);
            longPressTask = null;

            switch (inputMode) {
                case TRACKPAD:
                    // Double-tap drag: hold the left button for the rest of this touch; onTouchUp
                    // releases it.
                    if (doubleTapPending) {
                        surface.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        if (!centerAnchored) controller.sendMouseMove(anchorX, anchorY);
                        controller.sendMouseButton("left", true);
                        leftHeld = true;
                    }
                    break;

                case TOUCH:
                    if (!longPressFired) {
                        // Center-anchored with fixedScale moves without pressing; center-anchored
                        // without it presses at the current cursor; absolute mode first moves to
                        // the down point so the drag starts there.
                        if (centerAnchored) {
                            if (fixedScale != null) {
                                leftReleasePending = true;
                            } else {
                                controller.sendMouseButton("left", true);
                                leftHeld = true;
                            }
                        } else {
                            Pair start = controller.normalizePoint(downX, downY);
                            if (start != null) {
                                controller.sendMouseMove(((Number) start.getFirst()).floatValue(), ((Number) start.getSecond()).floatValue());
                            }
                            controller.sendMouseButton("left", true);
                            leftHeld = true;
                        }
                    }
                    break;

                case PASSTHROUGH:
                    // Moving past slop before the 60 ms press starts the drag at once.
                    if (secondaryPending) {
                        scheduler.cancelScheduled(secondaryTask);
                        beginDrag();
                    }
                    break;

                default:
                    break;
            }
        }
        // Updated before the motion rules, so the next delta is measured from this event even when
        // a branch below returns early.
        prevX = x;
        prevY = y;
        lastEventTime = now;

        // Other modes ignore motion inside the slop; passthrough tracks the anchor from the first
        // move.
        if (movedBeyondSlop || inputMode == InputMode.PASSTHROUGH) {
            switch (inputMode) {
                case TRACKPAD: {
                    RectF content = surface.contentRect;
                    float width = content.width();
                    float height = content.height();
                    // An empty content rect would divide by zero, so motion is dropped.
                    if (width <= 0f || height <= 0f) return;
                    // Speed-dependent gain in 0.7..2.4. Example: 10 px in 10 ms is 1 px/ms, giving
                    // (1 − 0.2) × 0.9 + 0.7 = 1.42; 0.2 px/ms or less gives 0.7.
                    float velocityGain = Math.min(2.4f, Math.max(0.7f, ((float) Math.hypot(dxs, dys) / dt - 0.2f) * 0.9f + 0.7f));

                    // Relative drive: only the scaled deltas are sent.
                    if (centerAnchored) {
                        float multiplier = fixedScale != null ? fixedScale : velocityGain;
                        // Deltas are normalized by content size. Example: width 1000, dxs 10 and
                        // gain 1.42 give 0.0142.
                        float dx = dxs / width * multiplier;
                        float dy = dys / height * multiplier;
                        controller.moveScaled(dx, dy);
                        return;
                    }

                    // Absolute drive: the anchor moves by the normalized scaled delta and
                    // setAnchor clamps it at the content edges.
                    setAnchor(dxs / width * velocityGain + anchorX, dys / height * velocityGain + anchorY);
                    controller.sendMouseMove(anchorX, anchorY);

                    // Scroll the zoomed or keyboard-covered content so the
                    // cursor stays inside the visible margins.
                    RectF content2 = surface.contentRect;
                    // The margin check reads the anchor from the surface's own gesture handler.
                    TouchGestureHandler vp = surface.gestures;
                    float visibleHeight = surface.visibleHeight();
                    if (surface.getZoomed()
                            || (surface.keyboardInset > 0f && content2.height() > visibleHeight)) {
                        // The cursor position converted back into view pixels.
                        float contentViewX = content2.width() * vp.anchorX + content2.left;
                        float contentViewY = content2.height() * vp.anchorY + content2.top;
                        // Margins are 15% of the view width horizontally, and vertically the
                        // smaller of 20% of the visible height or 32 dp.
                        float marginX = surface.getWidth() * 0.15f;
                        float marginY = Math.min(0.2f * visibleHeight, surface.density * 32f);
                        float sdx;
                        // An axis is only panned when the content is larger than the view on that
                        // axis.
                        if (content2.width() > surface.getWidth()) {
                            // Example: view width 1080 gives marginX 162; a cursor at 100 gives
                            // sdx 62, so the content shifts right until the cursor sits at 162.
                            if (contentViewX < marginX) {
                                sdx = marginX - contentViewX;
                            } else if (contentViewX > surface.getWidth() - marginX) {
                                sdx = surface.getWidth() - marginX - contentViewX;
                            } else {
                                sdx = 0f;
                            }
                        } else {
                            sdx = 0f;
                        }
                        float sdy;
                        if (content2.height() > visibleHeight) {
                            if (contentViewY < marginY) {
                                sdy = marginY - contentViewY;
                            } else if (contentViewY > visibleHeight - marginY) {
                                sdy = visibleHeight - marginY - contentViewY;
                            } else {
                                sdy = 0f;
                            }
                        } else {
                            sdy = 0f;
                        }
                        // The content is offset first, then clamped to its allowed bounds, then
                        // the transform is redrawn.
                        if (sdx != 0f || sdy != 0f) {
                            content2.offset(sdx, sdy);
                            surface.clampContentRect();
                            surface.updateContentTransform();
                        }
                    }
                    break;
                }

                case TOUCH: {
                    // A drag moves the cursor only while pressed or in the press-free drag.
                    // Center-anchored drags send relative moves scaled by fixedScale (or 1);
                    // absolute drags follow the finger only while the button is held.
                    boolean held = leftHeld;
                    if (held || leftReleasePending) {
                        if (centerAnchored) {
                            RectF content = surface.contentRect;
                            float width = content.width();
                            float height = content.height();
                            float fs = fixedScale != null ? fixedScale : 1f;
                            if (width > 0f && height > 0f) {
                                controller.moveScaled(dxs / width * fs, dys / height * fs);
                                return;
                            }
                        } else if (held) {
                            Pair point = controller.normalizePoint(x, y);
                            if (point != null) {
                                setAnchor(((Number) point.getFirst()).floatValue(), ((Number) point.getSecond()).floatValue());
                                controller.sendMouseMove(anchorX, anchorY);
                                return;
                            }
                        }
                    }
                    break;
                }

                case PASSTHROUGH: {
                    // The cursor anchor follows the finger; it is only sent
                    // while the left button is held.
                    Pair point = controller.normalizePoint(x, y);
                    if (point != null) {
                        setAnchor(((Number) point.getFirst()).floatValue(), ((Number) point.getSecond()).floatValue());
                        if (leftHeld) {
                            controller.sendMouseMove(anchorX, anchorY);
                            return;
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    }

    /**
     * Runs after 450 ms of holding still. It is ignored once the gesture has moved on or the
     * finger has moved, and disabled in center-anchored fixed-scale mode. It sets longPressFired
     * so the release sends no left click.
     */
    public final void onLongPress() {
        longPressTask = null;
        if (gestureState != PageLoadState.ONE || movedBeyondSlop) return;
        if (centerAnchored && fixedScale != null) return;
        longPressFired = true;
        SessionInputView surface = controller.surface;
        surface.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

        switch (inputMode) {
            case TRACKPAD:
                tap("right");
                break;
            case TOUCH:
                // TOUCH marks the down point with a trail point before the right click.
                controller.addTrailPoint(downX, downY);
                tap("right");
                break;
            default:
                break;
        }
    }

    /**
     * A further finger went down; pointers is the full current list. Three or more fingers switch
     * any gesture to MANY, but only a ONE gesture can become TWO.
     */
    public final void onPointersAdded(PointerPosition event, ArrayList<PointerPosition> pointers, long now) {
        if (inputMode == InputMode.MULTITOUCH) {
            // Each new finger gets its own slot immediately.
            onPointerDown(event);
            return;
        }

        scheduler.cancelScheduled(longPressTask);
        longPressTask = null;
        maxPointerCount = Math.max(maxPointerCount, pointers.size());

        if (pointers.size() >= 3) {
            // Any held left button is released before a multi-finger gesture takes over.
            if (leftHeld) {
                controller.sendMouseButton("left", false);
                leftHeld = false;
            }
            gestureState = PageLoadState.MANY;
            return;
        }

        if (gestureState != PageLoadState.ONE) return;

        // Cancels the passthrough delayed press so the second finger does not cause a left press.
        if (secondaryPending) {
            secondaryPending = false;
            scheduler.cancelScheduled(secondaryTask);
        }

        if (leftHeld) {
            controller.sendMouseButton("left", false);
            leftHeld = false;
        }

        gestureState = PageLoadState.TWO;
        twoFingerDown = now;
        TimedPoint centroid = centroidAndSpan(pointers);
        float cx = ((Number) centroid.first).floatValue();
        float cy = ((Number) centroid.second).floatValue();
        float span = ((Number) centroid.third).floatValue();
        startCentroidX = cx;
        startCentroidY = cy;
        initialSpan = span;
        lastCentroidX = cx;
        lastCentroidY = cy;
        lastSpan = span;

        // Passthrough starts in pinch, whose branch also pans by the centroid delta, so zoom and
        // pan run together.
        gestureMode = inputMode == InputMode.PASSTHROUGH ? GESTURE_PINCH : GESTURE_UNDECIDED;
        // If the first finger had already moved past slop, the gesture counts as decided and
        // cannot end as a two-finger tap.
        gestureLocked = movedBeyondSlop;
        pendingScrollX = 0f;
        pendingScrollY = 0f;
        velocityX = 0f;
        velocityY = 0f;
    }

    // Multitouch: every moved pointer sends a host 'move' on its slot, skipped
    // when its position is unchanged since the last move. Otherwise drives the
    // one-finger motion or the two-finger scroll / pinch.
    public final void onMultiMove(ArrayList<PointerPosition> pointers, long now) {
        SessionInputView surface = controller.surface;
        if (inputMode == InputMode.MULTITOUCH) {
            for (PointerPosition pointer : pointers) {
                int pid = pointer.pointerId;
                float x = pointer.x;
                float y = pointer.y;
                Integer slot = pointerSlots.get(pid);
                if (slot == null) continue;
                Object current = pointerDownPositions.get(pid);
                // A pointer whose position equals the last stored pair sends nothing.
                if (CompareUtils.areEqual(current, new Pair(x, y))) continue;
                pointerDownPositions.put(pid, new Pair(x, y));
                Pair hp = controller.normalizePoint(x, y);
                if (hp != null) {
                    controller.sendTouch(slot, "move", ((Number) hp.getFirst()).floatValue(), ((Number) hp.getSecond()).floatValue());
                }
            }
            return;
        }
        switch (gestureState) {
            case ONE: {
                // In a one-finger gesture only the first pointer in the list drives motion.
                PointerPosition first = (PointerPosition) CollectionUtils.firstOrNull(pointers);
                if (first != null) onSingleMove(first, now);
                break;
            }

            case TWO: {
                // A list with fewer than two pointers is ignored, since centroidAndSpan needs two.
                if (pointers.size() < 2) break;
                TimedPoint centroid = centroidAndSpan(pointers);
                float cx = ((Number) centroid.first).floatValue();
                float cy = ((Number) centroid.second).floatValue();
                float span = ((Number) centroid.third).floatValue();
                if (gestureMode == GESTURE_UNDECIDED) {
                    // Pinch is tested before pan. Example with touchSlop 8: the span going from
                    // 200 to 225 is a change of 25, over 20, so it is a pinch even if the centroid
                    // also moved.
                    float spreadDelta = Math.abs(span - initialSpan);
                    if (spreadDelta > 2.5f * touchSlop) {
                        gestureMode = GESTURE_PINCH;
                        gestureLocked = true;
                    } else if ((float) Math.hypot(cx - startCentroidX, cy - startCentroidY) > touchSlop) {
                        gestureMode = GESTURE_PAN;
                        gestureLocked = true;
                    }
                }
                float dxs = cx - lastCentroidX;
                float dys = cy - lastCentroidY;
                long dt = Math.max(1L, now - lastEventTime);

                if (gestureMode == GESTURE_PAN) {
                    // Vertical finger motion adds to dy and horizontal motion subtracts from dx.
                    // Example at gain 1.5: the centroid moving 10 px down adds 15 to
                    // pendingScrollY.
                    float pxToNorm = computeScrollScale();
                    pendingScrollY = dys * pxToNorm + pendingScrollY;
                    pendingScrollX -= pxToNorm * dxs;
                    sendWheelEvent();
                    float elapsed = dt;
                    // Exponential smoothing, 40% new and 60% old. Example: 8 px in 16 ms is 0.5
                    // px/ms, so from rest velocityY becomes 0.2.
                    velocityX = dxs / elapsed * 0.4f + velocityX * 0.6f;
                    velocityY = dys / elapsed * 0.4f + velocityY * 0.6f;
                } else if (gestureMode == GESTURE_PINCH) {
                    // Zoom only acts in FIT mode with a positive fit scale. The absolute scale is
                    // clamped to fit..5×fit and zoomLevel is stored relative to fit.
                    if (lastSpan > 0f && span > 0f) {
                        // Zoom around the centroid, limited to 1x..5x of the fit scale.
                        float factor = span / lastSpan;
                        RectF s = surface.contentRect;
                        float fit = surface.fitScale();
                        if (!(fit <= 0f) && surface.scaleMode == ScaleMode.FIT) {
                            float currentAbs = s.width() / surface.sourceWidth;
                            float targetAbs = AppUiUtils.clampFloat(factor * currentAbs, fit, 5f * fit);
                            surface.zoomLevel = targetAbs / fit;
                            float ratio = targetAbs / currentAbs;
                            // Scales the rect about the centroid so the content under the fingers
                            // stays put. Example: left 0, cx 500 and ratio 1.2 give a new left of
                            // 500 − 600 = −100.
                            float left = cx - (cx - s.left) * ratio;
                            float top = cy - (cy - s.top) * ratio;
                            s.set(left, top, s.width() * ratio + left, s.height() * ratio + top);
                            surface.clampContentRect();
                            surface.updateContentTransform();
                        }
                    }
                    // After any zoom, the content is also translated by the centroid movement.
                    surface.contentRect.offset(dxs, dys);
                    surface.clampContentRect();
                    surface.updateContentTransform();
                }

                // Stored in every mode, undecided included, so the first decided move uses only
                // the delta since the previous event.
                lastCentroidX = cx;
                lastCentroidY = cy;
                lastSpan = span;
                lastEventTime = now;
                break;
            }

            default:
                break;
        }
    }

    /**
     * A finger lifted while others remain; remaining counts the fingers still down. Either branch
     * ends in DONE, so the remaining fingers cannot restart a gesture.
     */
    public final void onPointerUp(PointerPosition event, int remaining, long now) {
        SessionInputView surface = controller.surface;
        if (inputMode == InputMode.MULTITOUCH) {
            releasePointer(event);
            return;
        }
        if (gestureState == PageLoadState.TWO && remaining == 1) {
            // Two-finger tap: undecided, never more than two fingers, and under 300 ms. It sends a
            // right click except in passthrough, which only vibrates; TOUCH first moves the anchor
            // to the starting centroid.
            if (!gestureLocked && maxPointerCount == 2 && now - twoFingerDown < 300L) {
                surface.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                if (inputMode == InputMode.TOUCH) {
                    Pair point = controller.normalizePoint(startCentroidX, startCentroidY);
                    if (point != null) {
                        setAnchor(((Number) point.getFirst()).floatValue(), ((Number) point.getSecond()).floatValue());
                    }
                }
                if (inputMode != InputMode.PASSTHROUGH) tap("right");
            } else if (gestureMode == GESTURE_PAN && inertiaEnabled) {
                // Example: velocity (0.3, 0.4) at scale 1 gives a speed of 0.5 px/ms, which is at
                // least 0.45, so inertia starts 16 ms later.
                float effectiveScale = scale < 1f ? 1f : scale;
                // The fingers may have rested since the last move; apply the same 60% smoothing
                // weight once per 16 ms of idle time.
                float idleDecay = (float) Math.pow(0.6, Math.max(0L, now - lastEventTime) / 16.0);
                velocityX *= idleDecay;
                velocityY *= idleDecay;
                float speed = (float) Math.hypot(velocityX, velocityY) / effectiveScale;
                if (!(speed < 0.45f)) {
                    InertiaRunnable inertia = new InertiaRunnable(this, effectiveScale);
                    pendingAction = scheduler.scheduleDelayed(16L, inertia);
                }
            }
            gestureState = PageLoadState.DONE;
        } else if (gestureState == PageLoadState.MANY && remaining == 2) {
            // Fires when the first of three fingers lifts, only if exactly three were used and
            // within 400 ms of the first touch; it flips the session's boolean toggle state.
            if (maxPointerCount == 3 && now - downTime < 400L) {
                MutableState toggle = surface.session.fullscreenState;
                toggle.setValue(!(Boolean) toggle.getValue());
            }
            gestureState = PageLoadState.DONE;
        }
    }

    /**
     * Last finger lifted. Multitouch sends "up" for this pointer and "cancel" for any slot still
     * tracked.
     */
    public final void onTouchUp(PointerPosition event, long now) {
        float x = event.x;
        float y = event.y;

        if (inputMode == InputMode.MULTITOUCH) {
            releasePointer(event);
            for (Object key : CollectionUtils.toList(pointerSlots.keySet())) {
                int androidId = ((Number) key).intValue();
                Pair position = pointerDownPositions.get(androidId);
                float px = position != null ? ((Number) position.getFirst()).floatValue() : x;
                float py = position != null ? ((Number) position.getSecond()).floatValue() : y;
                Integer slot = pointerSlots.remove(androidId);
                if (slot != null) {
                    pointerDownPositions.remove(androidId);
                    Pair hp = controller.normalizePoint(px, py);
                    if (hp == null) {
                        hp = new Pair(0f, 0f);
                    }
                    controller.sendTouch(slot, "cancel", ((Number) hp.getFirst()).floatValue(), ((Number) hp.getSecond()).floatValue());
                }
            }
            gestureState = PageLoadState.NONE;
            return;
        }

        scheduler.cancelScheduled(longPressTask);
        longPressTask = null;

        if (gestureState == PageLoadState.ONE) {
            // Any unprocessed final position is handled as a move first, so releases and drags end
            // at the lift point.
            if (x != prevX || y != prevY) onSingleMove(event, now);

            switch (inputMode) {
                case TRACKPAD:
                    if (leftHeld) {
                        controller.sendMouseButton("left", false);
                    } else if (!movedBeyondSlop && !longPressFired && now - downTime < 350L) {
                        tap("left");
                        lastTapTime = now;
                        lastTapX = x;
                        lastTapY = y;
                    }
                    break;

                case TOUCH:
                    if (leftHeld) {
                        controller.sendMouseButton("left", false);
                    } else if (!longPressFired && !leftReleasePending
                            && (!centerAnchored || fixedScale == null || now - downTime < 350L)) {
                        controller.addTrailPoint(downX, downY);
                        tap("left");
                    }
                    break;

                case PASSTHROUGH:
                    if (secondaryPending) {
                        // Released before the delayed press: send a full click.
                        secondaryPending = false;
                        scheduler.cancelScheduled(secondaryTask);
                        controller.addTrailPoint(downX, downY);
                        // The click presses at the down point, moves to the lift point and then
                        // releases.
                        Pair start = controller.normalizePoint(downX, downY);
                        if (start != null) {
                            controller.sendMouseMove(((Number) start.getFirst()).floatValue(), ((Number) start.getSecond()).floatValue());
                        }
                        controller.sendMouseButton("left", true);
                        Pair end = controller.normalizePoint(x, y);
                        if (end != null) {
                            controller.sendMouseMove(((Number) end.getFirst()).floatValue(), ((Number) end.getSecond()).floatValue());
                        }
                        controller.sendMouseButton("left", false);
                    } else if (leftHeld) {
                        Pair end = controller.normalizePoint(x, y);
                        if (end != null) {
                            controller.sendMouseMove(((Number) end.getFirst()).floatValue(), ((Number) end.getSecond()).floatValue());
                        }
                        controller.sendMouseButton("left", false);
                    }
                    break;

                default:
                    break;
            }
        }

        // Cleared for every non-multitouch case, DONE included, so the next touch starts clean.
        leftHeld = false;
        leftReleasePending = false;
        gestureState = PageLoadState.NONE;
    }

    // Allocate a slot per Android pointer for multitouch. Picks the smallest
    // free slot in 0..9; if all are taken the pointer is ignored.
    public final void onPointerDown(PointerPosition pointer) {
        int pid = pointer.pointerId;
        float x = pointer.x;
        float y = pointer.y;
        // A pointer id that already has a slot is ignored.
        if (pointerSlots.containsKey(pid)) return;
        Integer slot = null;
        // Example: with slots 0 and 2 taken, slot 1 is chosen.
        Iterator iterator = AppUiUtils.range(0, 10).iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (!pointerSlots.values().contains(((Number) candidate).intValue())) {
                slot = (Integer) candidate;
                break;
            }
        }
        if (slot == null) return;
        Pair hp = controller.normalizePoint(x, y);
        // If the point cannot be normalized, no slot is taken and no "down" is sent.
        if (hp == null) return;
        pointerSlots.put(pid, slot);
        pointerDownPositions.put(pid, new Pair(x, y));
        controller.sendTouch(slot, "down", ((Number) hp.getFirst()).floatValue(), ((Number) hp.getSecond()).floatValue());
    }

    /**
     * Frees the pointer's slot and sends "up" at the lift position, or at (0, 0) if it cannot be
     * normalized; unknown pointers are ignored.
     */
    public final void releasePointer(PointerPosition pointer) {
        int pid = pointer.pointerId;
        Integer slot = pointerSlots.remove(pid);
        if (slot == null) return;
        pointerDownPositions.remove(pid);
        float x = pointer.x;
        float y = pointer.y;
        Pair hp = controller.normalizePoint(x, y);
        if (hp == null) {
            hp = new Pair(0f, 0f);
        }
        controller.sendTouch(slot, "up", ((Number) hp.getFirst()).floatValue(), ((Number) hp.getSecond()).floatValue());
    }

    public final void setAnchor(float nx, float ny) {
        // Example: 1.03 becomes 1 and −0.2 becomes 0.
        anchorX = AppUiUtils.clampFloat(nx, 0f, 1f);
        anchorY = AppUiUtils.clampFloat(ny, 0f, 1f);
    }

    /**
     * Example: sensitivity 100 at scale 2 gives 1 × 0.75 = 0.75; sensitivity 400 at scale 1 gives
     * 6, capped to 3.
     */
    public final float computeScrollScale() {
        float effectiveScale = scale < 1f ? 1f : scale;
        return Math.min(sensitivity / 100f * (1.5f / effectiveScale), 3f);
    }

    /**
     * Uses only the first two pointers: their midpoint and their distance, returned as the third
     * value. The list must have at least two entries.
     */
    public static TimedPoint centroidAndSpan(ArrayList<PointerPosition> pointers) {
        PointerPosition first = pointers.get(0);
        PointerPosition second = pointers.get(1);
        return new TimedPoint(
                (first.x + second.x) / 2f,
                (first.y + second.y) / 2f,
                (float) Math.hypot(first.x - second.x, first.y - second.y));
    }

    /**
     * The generic cast is unchecked and erased, so any throwable passes through unchanged; the
     * RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
