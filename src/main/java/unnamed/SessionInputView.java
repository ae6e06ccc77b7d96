/*
 * Shows a remote session's video and turns local touch, mouse, wheel and key input into JSON input
 * messages for the session's RemoteSession. A SurfaceView is scaled and moved onto contentRect,
 * the view-space rectangle of the remote frame. layoutContent, zoomAround and setKeyboardInset
 * each rewrite that rectangle, then clampContentRect and updateContentTransform apply it, in that
 * order. onTouchEvent sends each event to one of three places: the TouchEditor while a layout is
 * being edited, the PointerRouter's game controls, or the TouchGestureHandler for plain gestures.
 * Mouse and captured-pointer events go to sendHoverMove, sendMouseButtons, sendMouseDelta and
 * sendWheel. refreshCaptureState and updatePointerCapture decide between absolute and relative
 * mouse mode from the shared button, gesture and cursor state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import app.cylenor.android.ui.session.SessionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class SessionInputView extends FrameLayout implements SurfaceHolder.Callback {
    /**
     * Pairs of a button-state bit mask and the button name, walked in this order by
     * sendMouseButtons to turn state changes into messages.
     */
    public static final List mouseButtons;
    /**
     * Key codes that isGameKey and dispatchKeyToSession never forward, so the platform keeps
     * handling them.
     */
    public static final Set ignoredKeyCodes;
    /**
     * Key codes that onKeyPreIme treats as keyboard shortcuts even without ctrl or meta held.
     */
    public static final Set modifierKeyCodes;
    public final SessionActivity session;
    public final SurfaceView surfaceView;
    public final CursorOverlayView cursorOverlay;
    public final PlayfieldView editorOverlay;
    /**
     * View-space rectangle the remote frame is drawn into; it may be larger than the view or sit
     * off-screen when zoomed. Pointer positions are normalised against its size.
     */
    public final RectF contentRect;
    public final float density;
    public ScaleMode scaleMode;
    public boolean showCursor;
    public CursorImage cursor;
    public int sourceWidth;
    public int sourceHeight;
    /**
     * Multiplier over fitScale used by zoomAround. layoutContent resets it to 1, and getZoomed
     * counts only values above 1.01 as zoomed.
     */
    public float zoomLevel;
    /**
     * Set by the first mouse hover and never cleared here. updatePointerCapture asks for capture
     * only after it is set.
     */
    public boolean pointerCaptureRequested;
    public boolean mouseLock;
    /**
     * True while a press is active in a mode that needs relative mouse input; computed in
     * refreshCaptureState.
     */
    public boolean cursorNeeded;
    /**
     * Decides whether an input method may connect and whether keys from virtual devices count as
     * game keys.
     */
    public boolean keyboardWanted;
    public boolean keyboardShown;
    /**
     * Pixels at the bottom covered by the soft keyboard. visibleHeight subtracts it, so
     * clampContentRect centres and pins content within the uncovered part.
     */
    public float keyboardInset;
    public boolean localCursor;
    public boolean interactive;
    public TouchEditor editor;
    /**
     * When set, replaces sourceWidth and sourceHeight as the pixel size used to turn
     * draggable-button motion into mouse deltas.
     */
    public Pair fixedSize;
    /**
     * Scale of the current game layout, or 1 without one; multiplies the mouse deltas from
     * draggable buttons.
     */
    public float zoomScale;
    /**
     * Fractional part of relative mouse motion not yet sent; sendMouseDelta keeps it between
     * calls, and refreshCaptureState zeroes it when the mode flips.
     */
    public float pendingDeltaX;
    public float pendingDeltaY;
    public final Handler mainHandler;
    public final PointerRouter game;
    public final TouchGestureHandler gestures;
    public final float touchSlop;
    public final SnapAnchorSet projection;
    /**
     * Its target is used as a HashSet of key codes whose key-down onKeyPreIme took, so that the
     * matching key-up is taken too.
     */
    public final ByteBuffer2 heldKeys;
    /**
     * Mouse button bit mask from the last sendMouseButtons call; the next call compares against
     * it.
     */
    public int buttonState;
    public final TouchState touchState;
    /**
     * Ids of pointers that no game control grabbed and that were handed to the gesture handler;
     * activePointers filters by this list.
     */
    public final ArrayList pendingPointers;
    public final ScrollState scrollState;
    public final WheelScheduler wheelBuffer;
    /**
     * When set, sendWheel adds wheel steps to wheelBuffer instead of sending one message per
     * event.
     */
    public boolean smoothWheel;
    /**
     * Checked on window focus gain; while set and the keyboard is wanted, one TaskRunnable is
     * posted and the flag is cleared.
     */
    public boolean pendingFocusPost;

    /** Pointers of the event that are tracked as gesture pointers (not bound to a game control). */
    public static final ArrayList activePointers(MotionEvent event, SessionInputView surface) {
        int pointerCount = event.getPointerCount();
        int i = 0;
        IntRange indices = AppUiUtils.until(0, pointerCount);
        ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(indices));
        Iterator iterator = indices.iterator();
        while (true) {
            IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
            if (!indexIterator.hasNext()) {
                break;
            }
            int index = indexIterator.nextInt();
            destination.add(new PointerPosition(event.getPointerId(index), event.getX(index), event.getY(index)));
        }
        // Keeps only ids listed in pendingPointers, in the event's index order. Pointers held by a
        // game control are left out, so they never reach the gesture handler.
        ArrayList result = new ArrayList<>();
        int size = destination.size();
        while (i < size) {
            Object element = destination.get(i);
            i++;
            PointerPosition pointer = (PointerPosition) element;
            if (surface.pendingPointers.contains(pointer.pointerId)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Snapshot of one pointer by index: its id and its view coordinates.
     */
    public static final PointerPosition pointerAt(MotionEvent event, int index) {
        return new PointerPosition(event.getPointerId(index), event.getX(index), event.getY(index));
    }

    /**
     * Every pointer in index order, unfiltered; used when there is no game layout and every
     * pointer is a gesture pointer.
     */
    public static final ArrayList allPointers(MotionEvent event) {
        IntRange indices = AppUiUtils.until(0, event.getPointerCount());
        ArrayList output = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(indices));
        Iterator iterator = indices.iterator();
        while (true) {
            IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
            if (!indexIterator.hasNext()) {
                return output;
            }
            output.add(pointerAt(event, indexIterator.nextInt()));
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The decoder gets the new surface through a MessageTask posted to its decodeHandler, not
        // by a direct call from this callback.
        Surface decodeSurface = holder.getSurface();
        RemoteSession captured = session.session;
        if (captured != null) {
            VideoDecoder decoder = captured.sender;
            decoder.decodeHandler.post(new MessageTask(decoder, decodeSurface, (byte) 6));
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        RemoteSession captured = session.session;
        if (captured != null) {
            VideoDecoder decoder = captured.sender;
            // Runs the same kind of task with a null surface on the decoder's thread and waits for
            // it, so the decoder has dropped the surface before this callback returns.
            MessageTask task = new MessageTask(decoder, null, (byte) 6);
            CountDownLatch done = new CountDownLatch(1);
            if (decoder.decodeHandler.post(() -> {
                task.run();
                done.countDown();
            })) {
                try {
                    done.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Builds the view tree and the input pipeline. One SessionInputSender, sender, is shared by
     * the gesture handler, the game router and the wheel scheduler; each of the first two also
     * gets a fresh sender as its first argument.
     */
    public SessionInputView(SessionActivity ctx, SessionActivity session) {
        super(ctx);
        this.session = session;
        this.surfaceView = new SurfaceView(ctx);
        this.cursorOverlay = new CursorOverlayView(this, ctx);
        this.editorOverlay = new PlayfieldView(this, ctx);
        this.contentRect = new RectF();
        this.density = this.getResources().getDisplayMetrics().density;
        this.interactive = true;
        this.mainHandler = new Handler(Looper.getMainLooper());
        SessionInputSender sender = new SessionInputSender(this);
        this.gestures = new TouchGestureHandler(new SessionInputSender(this), sender, ViewConfiguration.get(ctx).getScaledTouchSlop(), this.density);
        // Same scaled slop the gesture handler got; the router uses it to hold draggable buttons
        // still until they move this far.
        this.touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        this.projection = new SnapAnchorSet(this.density);
        this.game = new PointerRouter(new SessionInputSender(this), sender, this.projection, this.touchSlop);
        this.zoomScale = 1.0f;
        // Background shown around contentRect wherever the video does not cover the view.
        this.setBackgroundColor(-16777216);
        this.surfaceView.getHolder().addCallback(this);
        // A top-left pivot lets updateContentTransform map the full-size SurfaceView onto
        // contentRect with a plain scale followed by a translation.
        this.surfaceView.setPivotX(0.0f);
        this.surfaceView.setPivotY(0.0f);
        // All three children fill the view and stack in the order added: video, then cursor
        // overlay, then editor overlay on top.
        this.addView(this.surfaceView, new FrameLayout.LayoutParams(-1, -1));
        this.addView(this.cursorOverlay, new FrameLayout.LayoutParams(-1, -1));
        this.addView(this.editorOverlay, new FrameLayout.LayoutParams(-1, -1));
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // PointerCaptureHelper is only set up on API 26 and above, matching the version check in
        // updatePointerCapture.
        if (Build.VERSION.SDK_INT >= 26) {
            PointerCaptureHelper.install(this);
        }
        this.scaleMode = ScaleMode.FIT;
        this.zoomLevel = 1.0f;
        this.showCursor = true;
        this.localCursor = true;
        this.cursor = new CursorImage(false, null, 0, 0, 31);
        // 64 dp in pixels: on a density 2.0 screen this gives 128 px for the TouchState built on
        // the next line.
        float deadZone = 64.0f * this.density;
        this.touchState = new TouchState(deadZone, new TouchStateListener(this, (byte) 3));
        this.pendingPointers = new ArrayList<>();
        ScrollState scroll = new ScrollState();
        // A sensitivity of 100 gives a factor of exactly 1 in sendWheel's scale, so 120 wheel
        // units per unit of axis travel.
        scroll.sensitivity = 100;
        scroll.curve = ScrollCurve.LINEAR;
        this.scrollState = scroll;
        this.wheelBuffer = new WheelScheduler(sender, new WheelFlushTask(this, (byte) 4));
        this.heldKeys = new ByteBuffer2((byte) 11);
    }

    /**
     * Does nothing until the view has a size. The SurfaceView fills the view, so scaling by
     * contentRect size over view size and translating by the rect's corner places it. Example: a
     * 1000x500 view with rect (100,0,900,450) gives scaleX 0.8, scaleY 0.9 and translation
     * (100,0).
     */
    public final void updateContentTransform() {
        if (this.getWidth() != 0 && this.getHeight() != 0) {
            SurfaceView sv = this.surfaceView;
            sv.setPivotX(0.0f);
            sv.setPivotY(0.0f);
            sv.setScaleX(this.contentRect.width() / this.getWidth());
            sv.setScaleY(this.contentRect.height() / this.getHeight());
            sv.setTranslationX(this.contentRect.left);
            sv.setTranslationY(this.contentRect.top);
            this.cursorOverlay.invalidate();
            // The session is told the on-screen content size only while zoomed, and null
            // otherwise.
            boolean zoomed = this.getZoomed();
            RectF it = this.contentRect;
            float width = it.width();
            float height = it.height();
            RemoteSession captured = this.session.session;
            if (captured != null) {
                Pair newSize = zoomed ? new Pair(width, height) : null;
                // The size job starts only when the value changes. Any earlier job is cancelled
                // first, so at most one UpdateSizeCapTask is running for the newest size.
                if (!CompareUtils.areEqual(newSize, captured.lastBounds)) {
                    captured.lastBounds = newSize;
                    Job existing = captured.lastDecoded;
                    if (existing != null) {
                        existing.cancel(null);
                    }
                    captured.lastDecoded = CoroutineHelpers.launch(captured.scope, null,
                            new UpdateSizeCapTask(captured, newSize, null, (byte) 19), 3);
                }
            }
        }
    }

    /**
     * On each axis, content that fits is centred, and larger content is pushed so no gap shows at
     * either edge. Example: view width 1000 and content 800 wide gives left 100; content 1500 wide
     * at left 50 moves to left 0. Vertical limits use visibleHeight, not the full height.
     */
    public final void clampContentRect() {
        float vw = (float) this.getWidth();
        float vh = this.visibleHeight();
        RectF it = this.contentRect;
        if (it.width() <= vw) {
            it.offsetTo((vw - it.width()) / 2.0f, it.top);
        } else {
            if (it.left > 0.0f) {
                it.offset(-it.left, 0.0f);
            }

            if (it.right < vw) {
                it.offset(vw - it.right, 0.0f);
            }

        }

        if (it.height() <= vh) {
            it.offsetTo(it.left, (vh - it.height()) / 2.0f);
        } else {
            if (it.top > 0.0f) {
                it.offset(0.0f, -it.top);
            }

            if (it.bottom < vh) {
                it.offset(0.0f, vh - it.bottom);
            }

        }
    }

    /**
     * restartInput comes before showSoftInput, so onCreateInputConnection runs again and sees the
     * current keyboardWanted.
     */
    public final void showKeyboard() {
        Object inputMethodManager = this.getContext().getSystemService("input_method");
        InputMethodManager manager = (InputMethodManager) inputMethodManager;
        manager.restartInput(this);
        manager.showSoftInput(this, 0);
        Activity act = null;
        Context context = this.getContext();
        if (context instanceof Activity) {
            act = (Activity) context;
        }
        // Only an Activity context has a window; otherwise the keyboard is shown without the
        // window-style step.
        if (act != null) {
            Window window = act.getWindow();
            if (window != null) {
                ByteBuffer2 insetsTarget = new ByteBuffer2(this);
                // Picks the window controller for the running API level (35, 30, 26 or older) and
                // calls apply on it with a ByteBuffer2 wrapping this view.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new WindowStyleController(window, insetsTarget)
                        : sdk >= 30 ? new Api30WindowStyle(window, insetsTarget)
                        : sdk >= 26 ? new Api26WindowStyle(window, insetsTarget)
                        : new LegacyWindowStyle(window, insetsTarget)).apply();
            }
        }
    }

    /**
     * Does nothing until both the source and view sizes are known. STRETCH fills the view. FILL
     * uses the larger ratio and crops, FIT the smaller and letterboxes. Example: a 2000x1000 view
     * with a 1280x720 source: FIT scale 1.389 gives 1777.8x1000 at left 111.1; FILL scale 1.5625
     * gives 2000x1125 at top -62.5.
     */
    public final void layoutContent() {
        if (this.sourceWidth != 0 && this.sourceHeight != 0 && this.getWidth() != 0 && this.getHeight() != 0) {
            if (this.scaleMode == ScaleMode.STRETCH) {
                this.contentRect.set(0.0f, 0.0f, (float) this.getWidth(), (float) this.getHeight());
            } else {
                float fitW = (float) this.getWidth() / this.sourceWidth;
                float fitH = (float) this.getHeight() / this.sourceHeight;
                float fit = this.scaleMode == ScaleMode.FILL ? Math.max(fitW, fitH) : Math.min(fitW, fitH);
                float scaledW = this.sourceWidth * fit;
                float scaledH = this.sourceHeight * fit;
                this.contentRect.set((this.getWidth() - scaledW) / 2.0f, (this.getHeight() - scaledH) / 2.0f,
                        (this.getWidth() + scaledW) / 2.0f, (this.getHeight() + scaledH) / 2.0f);
            }

            // Any layout pass drops the zoom; callers that want to keep it use zoomAround.
            this.zoomLevel = 1.0f;
            this.clampContentRect();
            this.updateContentTransform();
        }
    }

    /**
     * Scale at which the whole source fits the view. It is 0 while the sizes are unknown, which
     * makes zoomAround build an empty rect.
     */
    public final float fitScale() {
        return this.sourceWidth != 0 && this.sourceHeight != 0 && this.getWidth() != 0 ? Math.min((float) this.getWidth() / this.sourceWidth, (float) this.getHeight() / this.sourceHeight) : 0.0f;
    }

    /**
     * Listed key codes are never game keys. Keys from a non-virtual device are. Keys from a
     * virtual or unknown device count only while the soft keyboard is wanted.
     */
    public final boolean isGameKey(KeyEvent event) {
        if (ignoredKeyCodes.contains(Integer.valueOf(event.getKeyCode()))) {
            return false;
        } else {
            InputDevice device = event.getDevice();
            return device != null && !device.isVirtual() || this.keyboardWanted;
        }
    }

    /**
     * Stricter than isGameKey for onKeyPreIme: the view must be interactive, not editing and
     * focused, and keys from virtual or unknown devices are always refused, so soft-keyboard keys
     * reach the input method.
     */
    public final boolean dispatchKeyToSession(KeyEvent event) {
        if (this.interactive) {
            if (this.editor == null) {
                if (this.hasWindowFocus()) {
                    if (!ignoredKeyCodes.contains(Integer.valueOf(event.getKeyCode()))) {
                        InputDevice device = event.getDevice();
                        if (device == null || device.isVirtual()) {
                            return false;
                        }

                        return this.session.keyTracker.handleKeyEvent(event);
                    }

                    return false;
                }

                return false;
            }

            return false;
        }

        return false;
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        return this.keyboardWanted;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Returning null while no keyboard is wanted leaves the input method without a connection
        // to this view.
        if (!this.keyboardWanted) {
            return null;
        } else {
            int connectionFlags = KeyInputConnection.flags;
            outAttrs.inputType = 524289;
            outAttrs.imeOptions = 301989889;
            // The connection starts with an empty selection at 0; text goes to the session's
            // keyTracker through KeyInputConnection.
            outAttrs.initialSelStart = 0;
            outAttrs.initialSelEnd = 0;
            return new KeyInputConnection(this, this.session.keyTracker);
        }
    }

    public final TouchEditor getEditor() {
        return this.editor;
    }

    public final PointerRouter getGame() {
        return this.game;
    }

    public final TouchGestureHandler getGestures() {
        return this.gestures;
    }

    public final boolean getInteractive() {
        return this.interactive;
    }

    public final boolean getKeyboardWanted() {
        return this.keyboardWanted;
    }

    public final boolean getLocalCursor() {
        return this.localCursor;
    }

    public final boolean getMouseLock() {
        return this.mouseLock;
    }

    public final boolean getShowCursor() {
        return this.showCursor;
    }

    public final ScaleMode getScaleMode() {
        return this.scaleMode;
    }

    public final boolean getZoomed() {
        // The 1.01 threshold keeps small float drift from counting as zoom.
        return this.zoomLevel > 1.01f;
    }

    public final void setLocalCursor(boolean value) {
        this.localCursor = value;
        this.cursorOverlay.invalidate();
    }

    public final void setShowCursor(boolean value) {
        this.showCursor = value;
        this.cursorOverlay.invalidate();
    }

    /**
     * Same value: no re-layout, so the current zoom is kept. A new mode lays out again and resets
     * the zoom.
     */
    public final void setScaleMode(ScaleMode value) {
        if (this.scaleMode == value) {
            return;
        }
        this.scaleMode = value;
        this.layoutContent();
    }

    /** Accumulates relative mouse motion and sends whole-pixel deltas, keeping the fractions. */
    public final void sendMouseDelta(float dx, float dy) {
        try {
            float accX = this.pendingDeltaX + dx;
            this.pendingDeltaX = accX;
            float accY = this.pendingDeltaY + dy;
            this.pendingDeltaY = accY;
            // The cast truncates toward zero, so the remainder keeps its sign. Example: 0.4 then
            // 0.9 sums to 1.3, sends 1 and keeps 0.3; -0.7 sends nothing and stays pending.
            int idx = (int) accX;
            int idy = (int) accY;
            if (idx == 0 && idy == 0) {
                return;
            }
            this.pendingDeltaX = accX - idx;
            this.pendingDeltaY = accY - idy;
            JSONObject message = new JSONObject().put("type", "mouseDelta").put("dx", idx).put("dy", idy);
            List batch = CollectionUtils.listOf(message);
            RemoteSession remote = this.session.session;
            if (remote != null) {
                remote.sendInput(batch, false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The first mouse hover turns on the capture request. In centre-anchored mode the event's two
     * axis values are sent as a relative delta, and nothing is sent if both are 0. Otherwise the
     * position inside contentRect is sent as fractions from 0 to 1.
     */
    public final void sendHoverMove(MotionEvent event) {
        try {
            if (!this.pointerCaptureRequested && event.isFromSource(8194)) {
                this.pointerCaptureRequested = true;
                this.updatePointerCapture();
            }

            TouchGestureHandler gestures = this.gestures;
            if (gestures.centerAnchored) {
                float dx = event.getAxisValue(27);
                float dy = event.getAxisValue(28);
                if (dx != 0.0f || dy != 0.0f) {
                    this.sendMouseDelta(dx, dy);
                    return;
                }
            } else {
                RectF rect = this.contentRect;
                if (!(rect.width() <= 0.0f) && !(rect.height() <= 0.0f)) {
                    // Example: rect (100,0,900,450) and a pointer at (500,225) give (0.5,0.5). A
                    // pointer outside the rect is clamped to the nearest edge.
                    float nx = AppUiUtils.clamp((event.getX() - rect.left) / rect.width(), 0.0f, 1.0f);
                    float ny = AppUiUtils.clamp((event.getY() - rect.top) / rect.height(), 0.0f, 1.0f);
                    // The anchor feeds the cursor overlay and the cursor row used by
                    // setKeyboardInset.
                    gestures.setAnchor(nx, ny);
                    this.cursorOverlay.invalidate();
                    JSONObject message = new JSONObject().put("type", "mouseMove")
                            .put("x", AppUiUtils.clamp(nx, 0.0f, 1.0f)).put("y", AppUiUtils.clamp(ny, 0.0f, 1.0f));
                    List batch = CollectionUtils.listOf(message);
                    RemoteSession remote = this.session.session;
                    if (remote != null) {
                        remote.sendInput(batch, false);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void sendMouseButtons(MotionEvent event) {
        try {
            // Up and cancel actions count as all buttons released, so a stream that ends never
            // leaves a remote button down.
            int newState = (event.getActionMasked() == 1 || event.getActionMasked() == 3) ? 0 : event.getButtonState();
            // XOR marks the bits that changed. Example: old state 1 and new state 3 give changed
            // 2, so only one message is sent, for right with down true.
            int changed = this.buttonState ^ newState;
            ArrayList list = new ArrayList<>();
            for (Pair it : (List<Pair>) mouseButtons) {
                int mask = ((Number) it.getFirst()).intValue();
                String name = (String) it.getSecond();
                if ((changed & mask) != 0) {
                    boolean down = (mask & newState) != 0;
                    JSONObject message = new JSONObject().put("type", "mouseButton").put("button", name).put("down", down);
                    list.add(message);
                }
            }

            // Stored before sending so the next event compares against the new state even with no
            // session attached.
            this.buttonState = newState;
            if (!list.isEmpty()) {
                RemoteSession remote = this.session.session;
                if (remote != null) {
                    remote.sendInput(list, true);
                }
            }

            if (changed != 0) {
                // Held buttons feed refreshCaptureState, so any change may switch the mouse mode.
                this.refreshCaptureState();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        // Over the video, while interactive, showing the cursor and not editing, system icon 0 is
        // used; elsewhere the default icon is resolved.
        if (this.interactive && this.showCursor && this.editor == null) {
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);
            if (this.contentRect.contains(x, y)) {
                return PointerIcon.getSystemIcon(this.getContext(), 0);
            }
        }
        return super.onResolvePointerIcon(event, pointerIndex);
    }

    /**
     * Pointer capture delivers relative motion. The current sample and every batched historical
     * sample are added up, so all movement in one event goes out as one delta.
     */
    @Override
    public final boolean onCapturedPointerEvent(MotionEvent event) {
        if (!this.interactive) {
            return false;
        }
        // Scroll action: horizontal axis value first, then vertical, same as in
        // onGenericMotionEvent.
        if (event.getActionMasked() == 8) {
            this.sendWheel(event.getAxisValue(10), event.getAxisValue(9), event.getEventTime());
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        int historySize = event.getHistorySize();
        for (int i = 0; i < historySize; i++) {
            x += event.getHistoricalX(i);
            y += event.getHistoricalY(i);
        }
        if (x != 0.0f || y != 0.0f) {
            this.sendMouseDelta(x, y);
        }
        this.sendMouseButtons(event);
        return true;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        // The mouse position is stored as the touchState anchor, so handleDirectTouch can tell
        // whether a later touch starts on the mouse cursor.
        if (this.interactive && event.isFromSource(2)) {
            if (event.isFromSource(8194)) {
                float x = event.getX();
                float y = event.getY();
                this.touchState.anchorX = x;
                this.touchState.anchorY = y;
            }

            // While editing, generic motion is consumed and nothing reaches the session.
            if (this.editor != null) {
                return true;
            } else {
                switch (event.getActionMasked()) {
                    case 7:
                        this.sendHoverMove(event);
                        return true;
                    case 8:
                        this.sendWheel(event.getAxisValue(10), event.getAxisValue(9), event.getEventTime());
                        return true;
                    default:
                        return super.onGenericMotionEvent(event);
                }
            }
        } else {
            return super.onGenericMotionEvent(event);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!this.interactive) {
            return false;
        }
        // Mouse events only update the anchor. A touch is first offered to handleDirectTouch, and
        // a stream it claims goes no further.
        boolean fromMouse = event.isFromSource(8194);
        if (fromMouse) {
            this.touchState.anchorX = event.getX();
            this.touchState.anchorY = event.getY();
        } else if (this.handleDirectTouch(event)) {
            return true;
        }

        // Layout editing: pointers move or scale items of the editor's game layout and nothing is
        // sent to the session.
        TouchEditor editor = this.editor;
        if (editor != null) {
            SnapAnchorSet anchors = editor.anchors;
            EditorListener listener = editor.callback;
            LinkedHashMap tracked = editor.pointers;
            switch (event.getActionMasked()) {
                case 0:
                // Pointers are tracked by id in a LinkedHashMap, so the first two values always
                // belong to the two earliest fingers still down.
                case 5: {
                    int pointerId = event.getPointerId(event.getActionIndex());
                    float x = event.getX(event.getActionIndex());
                    float y = event.getY(event.getActionIndex());
                    tracked.put(pointerId, new Pair(x, y));
                    // A second finger turns the gesture into a pinch that scales the held item, or
                    // the item from pickDefault. A one-finger drag that already moved is rolled
                    // back to gameBeforeDrag first, so scaling starts from the layout before the
                    // drag.
                    if (tracked.size() == 2) {
                        Integer heldRef = editor.heldId;
                        if (heldRef == null) {
                            heldRef = editor.pickDefault();
                            if (heldRef == null) {
                                return true;
                            }
                        }

                        int held = heldRef;
                        ItemState item = editor.currentGame().findItem(held);
                        if (item != null) {
                            if (editor.moved) {
                                GameEntry orig = editor.gameBeforeDrag;
                                if (orig != null) {
                                    editor.applyGame(orig);
                                }
                            }

                            List pts = Strings.toList(tracked.values());
                            Pair p0 = (Pair) pts.get(0);
                            Pair p1 = (Pair) pts.get(1);
                            float startSpan = (float) Math.hypot(((Number) p0.getFirst()).floatValue() - ((Number) p1.getFirst()).floatValue(),
                                    ((Number) p0.getSecond()).floatValue() - ((Number) p1.getSecond()).floatValue());
                            // A span under 1 px is rejected because it becomes the divisor of
                            // every later scale step.
                            if (!(startSpan < 1.0f)) {
                                float startScale = item.getWidth();
                                GameEntry startGame = editor.currentGame();
                                // The pinch remembers the item id, its starting width, the
                                // starting span and the starting layout, so each move scales from
                                // the start and a cancel can compare against it.
                                editor.pending = new PendingGesture(held, startScale, startSpan, startGame);
                                editor.hold(held);
                                editor.primaryPointer = null;
                                editor.heldId = null;
                                editor.moved = false;
                                editor.gameBeforeDrag = null;
                                editor.snapX = null;
                                editor.snapY = null;
                                listener.notifyChanged();
                                return true;
                            }
                        }
                    } else if (tracked.size() <= 2 && editor.primaryPointer == null) {
                        editor.primaryPointer = pointerId;
                        editor.startX = x;
                        editor.startY = y;
                        editor.moved = false;
                        ItemState item = anchors.findNearest(editor.currentGame().items, x, y, new TouchEditorPicker(editor, (byte) 3));
                        editor.heldId = item != null ? Integer.valueOf(item.getId()) : null;
                        if (item != null) {
                            editor.hold(item.getId());
                            editor.setLatched(false);
                            editor.dragOffsetX = x - anchors.xCenter(item);
                            editor.dragOffsetY = y - anchors.yCenter(item);
                            editor.gameBeforeDrag = editor.currentGame();
                        }

                        listener.notifyChanged();
                        return true;
                    }

                    return true;
                }
                case 1:
                case 6: {
                    int pointerId = event.getPointerId(event.getActionIndex());
                    tracked.remove(pointerId);
                    // While a pinch is active, lifting any finger ends it. applyGame is called
                    // with the starting layout only when the pinch changed something; endGesture
                    // runs once no finger is left.
                    PendingGesture pending = editor.pending;
                    if (pending != null) {
                        GameEntry orig = pending.startGame;
                        if (!CompareUtils.areEqual(editor.currentGame(), orig)) {
                            editor.applyGame(orig);
                        }

                        editor.pending = null;
                        if (tracked.isEmpty()) {
                            editor.endGesture();
                            return true;
                        }

                        return true;
                    }

                    Integer primary = editor.primaryPointer;
                    // Only the primary finger ends a drag. A tap that moved nothing and grabbed
                    // nothing clears the held item.
                    if (primary != null && pointerId == primary.intValue()) {
                        if (editor.moved) {
                            GameEntry orig = editor.gameBeforeDrag;
                            if (orig != null) {
                                editor.applyGame(orig);
                            }
                        } else if (editor.heldId == null) {
                            editor.hold(null);
                            editor.setLatched(false);
                        }

                        editor.endGesture();
                        return true;
                    }

                    return true;
                }
                case 2: {
                    int pointerCount = event.getPointerCount();
                    for (int index = 0; index < pointerCount; index++) {
                        int pointerId = event.getPointerId(index);
                        float x = event.getX(index);
                        float y = event.getY(index);
                        // Only pointers that went down in this gesture are updated; others are
                        // ignored.
                        if (tracked.containsKey(pointerId)) {
                            tracked.put(pointerId, new Pair(x, y));
                        }

                        PendingGesture pending = editor.pending;
                        if (pending != null) {
                            if (tracked.size() >= 2) {
                                ItemState item = editor.currentGame().findItem(pending.pointerId);
                                if (item != null) {
                                    List pts = Strings.toList(tracked.values());
                                    Pair p0 = (Pair) pts.get(0);
                                    Pair p1 = (Pair) pts.get(1);
                                    float span = (float) Math.hypot(((Number) p0.getFirst()).floatValue() - ((Number) p1.getFirst()).floatValue(),
                                            ((Number) p0.getSecond()).floatValue() - ((Number) p1.getSecond()).floatValue());
                                    // Scales by the span ratio from the start, so no rounding
                                    // builds up. Example: start width 80, start span 200 and span
                                    // 300 give 80 * 300 / 200 = 120, which goes through
                                    // withRotation and snapTo.
                                    ItemState scaled = anchors.snapTo(item.withRotation(pending.startScale * span / pending.startSpan));
                                    if (!scaled.equals(item)) {
                                        editor.replaceGame(editor.currentGame().replaceItem(scaled));
                                        listener.notifyChanged();
                                    }
                                }
                            }
                        } else {
                            Integer primary = editor.primaryPointer;
                            // Drags follow only the primary finger, and an item moves only once
                            // that finger passes editor.touchSlop from where it went down.
                            if (primary == null || pointerId != primary.intValue()) {
                                continue;
                            }

                            Integer heldRef = editor.heldId;
                            if (heldRef == null) {
                                continue;
                            }

                            ItemState item = editor.currentGame().findItem(heldRef.intValue());
                            if (item == null) {
                                continue;
                            }

                            if (!editor.moved && (float) Math.hypot(x - editor.startX, y - editor.startY) < editor.touchSlop) {
                                continue;
                            }

                            editor.moved = true;
                            // Snap candidates are the centres of all other items, plus the centre
                            // of the anchor area as the default value.
                            Iterable items = editor.currentGame().items;
                            ArrayList others = new ArrayList<>();
                            for (Object candidate : items) {
                                if (((ItemState) candidate).getId() != item.getId()) {
                                    others.add(candidate);
                                }
                            }

                            // Snap distance is 8 times anchorRatio; beyond it snapValue returns
                            // null and the raw position is used.
                            float threshold = anchors.anchorRatio * 8.0f;
                            float rawX = x - editor.dragOffsetX;
                            ArrayList xCenters = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(others));
                            int size = others.size();
                            for (int i = 0; i < size; i++) {
                                xCenters.add(Float.valueOf(anchors.xCenter((ItemState) others.get(i))));
                            }

                            float originX = anchors.originX;
                            Float targetX = TouchEditor.snapValue(rawX, Strings.nearestValue(xCenters, anchors.widthPx / 2.0f + originX), threshold);
                            float rawY = y - editor.dragOffsetY;
                            ArrayList yCenters = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(others));
                            int size1 = others.size();
                            for (int i = 0; i < size1; i++) {
                                yCenters.add(Float.valueOf(anchors.yCenter((ItemState) others.get(i))));
                            }

                            float originY = anchors.originY;
                            Float targetY = TouchEditor.snapValue(rawY, Strings.nearestValue(yCenters, anchors.heightPx / 2.0f + originY), threshold);
                            Pair newOffsets = anchors.computeOffsets(item.getWidth(),
                                    targetX != null ? targetX.floatValue() : x - editor.dragOffsetX,
                                    targetY != null ? targetY.floatValue() : y - editor.dragOffsetY);
                            ItemState moved = item.withOffset(((Number) newOffsets.getFirst()).floatValue(), ((Number) newOffsets.getSecond()).floatValue());
                            // A snap line is kept only if the placed item's centre really lands
                            // within 0.5 px of it after computeOffsets; otherwise the marker is
                            // dropped.
                            if (targetX != null) {
                                if (!(Math.abs(anchors.xCenter(moved) - targetX.floatValue()) < 0.5f)) {
                                    targetX = null;
                                }
                            }

                            if (targetY != null) {
                                if (!(Math.abs(anchors.yCenter(moved) - targetY.floatValue()) < 0.5f)) {
                                    targetY = null;
                                }
                            }

                            // Tick when a snap line is newly engaged.
                            if (targetX != null && editor.snapX == null || targetY != null && editor.snapY == null) {
                                editor.haptics.tick();
                            }

                            editor.snapX = targetX;
                            editor.snapY = targetY;
                            editor.replaceGame(editor.currentGame().replaceItem(moved));
                            listener.notifyChanged();
                        }
                    }

                    return true;
                }
                case 3: {
                    // Cancel undoes both kinds of gesture: a changed pinch and a moved drag each
                    // end with applyGame on their starting layout.
                    PendingGesture pending = editor.pending;
                    if (pending != null) {
                        GameEntry orig = pending.startGame;
                        if (!CompareUtils.areEqual(editor.currentGame(), orig)) {
                            editor.applyGame(orig);
                        }

                        editor.pending = null;
                    }

                    if (editor.moved) {
                        GameEntry orig = editor.gameBeforeDrag;
                        if (orig != null) {
                            editor.applyGame(orig);
                        }
                    }

                    tracked.clear();
                    editor.endGesture();
                    return true;
                }
                default:
                    return true;
            }
        } else {
            // Without an editor, a mouse over the view acts as an absolute pointer: the position
            // is sent first, then button changes.
            if (fromMouse) {
                this.sendHoverMove(event);
                this.sendMouseButtons(event);
                return true;
            }

            TouchGestureHandler gestures = this.gestures;
            // leftHeld is read before dispatch so a change caused by this event can update capture
            // afterwards.
            boolean before = gestures.leftHeld;
            PointerRouter router = this.game;
            GameEntry outerEntry = router.gameEntry;
            SessionInputSender inputSender = router.inputSender;
            HashMap active = router.active;
            if (outerEntry != null) {
                long et = event.getEventTime();
                switch (event.getActionMasked()) {
                    case 0:
                    case 5: {
                        // A fresh down starts a new stream, so controls and gesture pointers left
                        // from an earlier stream that never ended are dropped first.
                        if (event.getActionMasked() == 0) {
                            router.releaseAll();
                            this.pendingPointers.clear();
                        }

                        int actionIndex = event.getActionIndex();
                        int pointerId = event.getPointerId(actionIndex);
                        float x = event.getX(actionIndex);
                        float y = event.getY(actionIndex);
                        PointerPosition down = new PointerPosition(pointerId, x, y);
                        HashMap toggles = router.toggles;
                        SnapAnchorSet anchors = router.anchors;
                        GameEntry entry = router.gameEntry;
                        boolean handledByControl = false;
                        // Controls are hit-tested only once the projection has an area, and a
                        // pointer already on a control is never routed twice.
                        if (entry != null && anchors.hasExtent() && !active.containsKey(pointerId)) {
                            ItemState control = anchors.findNearest(entry.items, x, y,
                                    new FunctionReferenceImpl(1, router, PointerRouter.class, "slack",
                                            "slack(Lapp/cylenor/android/data/GameControl;)F", 0, (byte) 4));
                            if (control != null) {
                                boolean isStick = control instanceof GameStick;
                                // A stick already held by another pointer is not grabbed again.
                                boolean stickTaken = false;
                                if (isStick) {
                                    for (Object value : active.values()) {
                                        if (value instanceof ActiveStick && ((ActiveStick) value).item.id == ((GameStick) control).id) {
                                            stickTaken = true;
                                            break;
                                        }
                                    }
                                }

                                if (!stickTaken) {
                                    if (control instanceof SliderItem) {
                                        SliderItem button = (SliderItem) control;
                                        int buttonId = button.id;
                                        List buttons = button.buttons;
                                        ActiveButton activeButton = new ActiveButton(button, x, y);
                                        active.put(pointerId, activeButton);
                                        // A toggle button presses its keys on one tap and releases
                                        // them on the next; the toggles map, keyed by button id,
                                        // holds the pressed key list between taps.
                                        if (button.mode == PressMode.TOGGLE) {
                                            List existing = (List) toggles.remove(Integer.valueOf(buttonId));
                                            if (existing != null) {
                                                router.releaseToggle(existing);
                                            } else {
                                                toggles.put(buttonId, buttons);
                                                router.pressAll(buttons);
                                            }
                                        } else {
                                            router.pressAll(buttons);
                                            // The first key with a nonzero wheelDelta schedules a
                                            // HoldTimeoutTask 350 ms out, stored on the
                                            // ActiveButton; keys after it are not checked.
                                            for (Object key : buttons) {
                                                if (InputKeys.wheelDelta((String) key) != 0) {
                                                    activeButton.holdTask = router.scheduler.scheduleDelayed(350L,
                                                            new HoldTimeoutTask(router, pointerId, activeButton, (byte) 0));
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        // Controls are either SliderItem or GameStick; anything
                                        // else ends here.
                                        if (!isStick) {
                                            Environment2.unreachable();
                                            return false;
                                        }

                                        GameStick stick = (GameStick) control;
                                        ActiveStick activeStick;
                                        // A relative stick is centred where the finger lands, so
                                        // it starts at rest. An absolute stick is centred on the
                                        // control, so the first moveStick already moves it off
                                        // centre.
                                        if (stick.floating) {
                                            activeStick = new ActiveStick(stick, x, y);
                                        } else {
                                            float cx = anchors.xCenter(control);
                                            float cy = anchors.yCenter(control);
                                            activeStick = new ActiveStick(stick, cx, cy);
                                        }

                                        active.put(pointerId, activeStick);
                                        router.moveStick(activeStick, x, y);
                                    }

                                    if (entry.haptic) {
                                        inputSender.surface.performHapticFeedback(1);
                                    }

                                    inputSender.refresh();
                                    handledByControl = true;
                                }
                            }
                        }

                        // Pointers no control took become gesture pointers. The first starts a
                        // touch, and later ones join with the full list of gesture pointers.
                        if (!handledByControl) {
                            this.pendingPointers.add(Integer.valueOf(pointerId));
                            ArrayList current = activePointers(event, this);
                            if (current.size() == 1) {
                                gestures.onTouchDown(down, et);
                                this.cursorOverlay.invalidate();
                            } else {
                                gestures.onPointersAdded(down, current, et);
                            }
                        }
                        break;
                    }
                    case 1:
                    case 6: {
                        int actionIndex = event.getActionIndex();
                        int pointerId = event.getPointerId(actionIndex);
                        float x = event.getX(actionIndex);
                        float y = event.getY(actionIndex);
                        PointerPosition up = new PointerPosition(pointerId, x, y);
                        // The lifted pointer releases its control if it had one. Otherwise, if it
                        // was a gesture pointer, it is reported as the last finger up or as one
                        // leaving with the remaining count. Pointers in neither set are ignored.
                        Object released = active.remove(Integer.valueOf(pointerId));
                        if (released == null) {
                            if (this.pendingPointers.remove(Integer.valueOf(pointerId))) {
                                if (this.pendingPointers.isEmpty()) {
                                    gestures.onTouchUp(up, et);
                                } else {
                                    gestures.onPointerUp(up, this.pendingPointers.size(), et);
                                }
                            }
                        } else {
                            router.releaseEntry(released);
                            inputSender.refresh();
                        }
                        break;
                    }
                    case 2: {
                        int pointerCount = event.getPointerCount();
                        for (int index = 0; index < pointerCount; index++) {
                            int pointerId = event.getPointerId(index);
                            if (active.containsKey(pointerId)) {
                                float x = event.getX(index);
                                float y = event.getY(index);
                                Object state = active.get(pointerId);
                                if (state instanceof ActiveStick) {
                                    ActiveStick stick = (ActiveStick) state;
                                    // Sticks are moved and refreshed only when the position really
                                    // changed, which avoids repeat refreshes from events that only
                                    // carry other pointers.
                                    if (stick.x != x || stick.y != y) {
                                        router.moveStick(stick, x, y);
                                        inputSender.refresh();
                                    }
                                } else if (state instanceof ActiveButton) {
                                    ActiveButton button = (ActiveButton) state;
                                    // A draggable button works as mouse-look: it stays still until
                                    // it passes router.slop, then each move is sent as a mouse
                                    // delta.
                                    if (button.item.draggable) {
                                        if (!button.moved) {
                                            if ((float) Math.hypot(x - button.startX, y - button.startY) < router.slop) {
                                                continue;
                                            }
                                            // The crossing event only sets the last position, so
                                            // the movement within the slop is never sent.
                                            button.moved = true;
                                        } else {
                                            float lastX = button.lastX;
                                            if (x != lastX || y != button.lastY) {
                                                float dx = x - lastX;
                                                float dy = y - button.lastY;
                                                SessionInputView surface = inputSender.surface;
                                                RectF rect = surface.contentRect;
                                                if (!(rect.width() <= 0.0f) && !(rect.height() <= 0.0f)) {
                                                    Pair actualSize = surface.fixedSize;
                                                    if (actualSize == null) {
                                                        actualSize = new Pair(surface.sourceWidth, surface.sourceHeight);
                                                    }
                                                    int sourceW = ((Number) actualSize.getFirst()).intValue();
                                                    int sourceH = ((Number) actualSize.getSecond()).intValue();
                                                    // View motion is scaled to source pixels. Example:
                                                    // rect width 1000, source width 1920 and zoomScale 1
                                                    // turn dx 10 into a delta of 19.2.
                                                    surface.sendMouseDelta(dx / rect.width() * sourceW * surface.zoomScale,
                                                            dy / rect.height() * sourceH * surface.zoomScale);
                                                }
                                            }
                                        }

                                        button.lastX = x;
                                        button.lastY = y;
                                    }
                                }
                            }
                        }

                        // After control pointers are handled, the gesture handler sees only its
                        // own pointers.
                        ArrayList current = activePointers(event, this);
                        if (!current.isEmpty()) {
                            gestures.onMultiMove(current, et);
                        }
                        break;
                    }
                    case 3:
                        router.releaseAll();
                        // The gesture handler is reset only if it had pointers; controls are
                        // always released.
                        if (!this.pendingPointers.isEmpty()) {
                            gestures.reset();
                        }

                        this.pendingPointers.clear();
                        break;
                    default:
                        break;
                }
            } else {
                // Without a layout, every pointer is a gesture pointer. The lifted pointer is
                // still counted by getPointerCount, so one is subtracted.
                long et = event.getEventTime();
                switch (event.getActionMasked()) {
                    case 0:
                        gestures.onTouchDown(pointerAt(event, 0), et);
                        this.cursorOverlay.invalidate();
                        break;
                    case 1:
                        gestures.onTouchUp(pointerAt(event, event.getActionIndex()), et);
                        break;
                    case 2:
                        gestures.onMultiMove(allPointers(event), et);
                        break;
                    case 3:
                        gestures.reset();
                        break;
                    case 5:
                        gestures.onPointersAdded(pointerAt(event, event.getActionIndex()), allPointers(event), et);
                        break;
                    case 6:
                        gestures.onPointerUp(pointerAt(event, event.getActionIndex()), event.getPointerCount() - 1, et);
                        break;
                    default:
                        break;
                }
            }

            // A left-press started or ended by a gesture changes whether relative mode is needed.
            if (gestures.leftHeld != before) {
                this.refreshCaptureState();
                return true;
            }
        }

        return true;
    }

    public final void updatePointerCapture() {
        if (Build.VERSION.SDK_INT >= 26) {
            // Capture is held only on API 26 and above, in centre-anchored mode, after a mouse has
            // been seen, with window focus and no editor; otherwise any capture is released.
            if (this.gestures.centerAnchored && this.pointerCaptureRequested && this.hasWindowFocus() && this.editor == null) {
                if (!this.hasPointerCapture()) {
                    this.requestPointerCapture();
                }
            } else if (this.hasPointerCapture()) {
                this.releasePointerCapture();
            }

        }
    }

    public final void refreshCaptureState() {
        // Needs an active press: a mouse button, a gesture left-press or a game control. It also
        // needs either the flag to be already set or the remote cursor to be hidden, so it can
        // only turn on while the cursor is hidden and it turns off as soon as nothing is held.
        boolean needed = (this.buttonState != 0 || this.gestures.leftHeld || this.game.hasActive()) && (this.cursorNeeded || !this.cursor.visible);
        if (needed != this.cursorNeeded) {
            this.cursorNeeded = needed;
            this.cursorOverlay.invalidate();
        }

        // Relative mode is used when the mouse is locked, the remote cursor is hidden or
        // cursorNeeded holds. A mode change zeroes the pending fractions so remainders from one
        // mode are not sent in the other.
        boolean wantsRaw = this.interactive && (this.mouseLock || !this.cursor.visible || this.cursorNeeded);
        if (this.gestures.centerAnchored != wantsRaw) {
            this.gestures.centerAnchored = wantsRaw;
            this.pendingDeltaX = 0.0f;
            this.pendingDeltaY = 0.0f;
        }

        this.updatePointerCapture();
    }

    public final void setSourceSize(int width, int height) {
        if (width == this.sourceWidth && height == this.sourceHeight) {
            return;
        }
        float px = 0.0f;
        float py = 0.0f;
        // Keep the zoomed viewport centred when only the resolution, not the aspect ratio, changes.
        boolean wasFitZoomed = this.getZoomed() && this.scaleMode == ScaleMode.FIT && width > 0 && height > 0 && this.sourceWidth > 0 && this.sourceHeight > 0 && this.contentRect.width() > 0.0f
                && Math.abs((float) width / height - (float) this.sourceWidth / this.sourceHeight) < this.sourceWidth * 0.02f / this.sourceHeight;
        if (wasFitZoomed) {
            // Fraction of the old content that sits under the view centre; zoomAround puts the
            // same fraction back at the centre with the new size.
            px = (this.getWidth() / 2.0f - this.contentRect.left) / this.contentRect.width();
            py = (this.getHeight() / 2.0f - this.contentRect.top) / this.contentRect.height();
        }

        this.sourceWidth = width;
        this.sourceHeight = height;
        if (wasFitZoomed) {
            this.zoomAround(px, py);
            return;
        }
        this.layoutContent();
    }

    public final void setEditor(TouchEditor value) {
        if (this.editor == value) {
            return;
        }
        // Entering edit mode drops game and gesture state, so no control or remote button stays
        // pressed while editing. updatePointerCapture then releases capture.
        this.editor = value;
        if (value != null) {
            this.game.reset();
            this.gestures.reset();
            this.pendingPointers.clear();
        }

        this.updatePointerCapture();
        this.editorOverlay.invalidate();
    }

    public final void setGame(GameEntry value) {
        // Gesture state is reset only when switching between having and not having a layout,
        // because pendingPointers is only filled while a layout exists.
        if ((value == null) != (this.game.gameEntry == null)) {
            this.gestures.reset();
            this.pendingPointers.clear();
        }

        // The router resets only for a different layout, so an equal layout keeps controls that
        // are held.
        if (!CompareUtils.areEqual(this.game.gameEntry, value)) {
            this.game.reset();
            this.game.gameEntry = value;
            this.game.inputSender.refresh();
        }

        // The layout scale also fixes the gesture handler's scale; with no layout both go back to
        // defaults.
        this.zoomScale = value != null ? value.scale : 1.0f;
        this.gestures.fixedScale = value != null ? Float.valueOf(value.scale) : null;
        this.updateSystemGestureExclusion();
    }

    public final void setInteractive(boolean value) {
        this.interactive = value;
    }

    public final float visibleHeight() {
        float h = (float) this.getHeight() - this.keyboardInset;
        // Never below 1, so the centring in clampContentRect keeps a positive height.
        return h < 1.0f ? 1.0f : h;
    }

    public final void setKeyboardInset(float value) {
        if (value < 0.0f) {
            value = 0.0f;
        }

        // Changes under 1 px are ignored. Nothing is moved until the view and content have a size.
        if (!(Math.abs(value - this.keyboardInset) < 1.0f)) {
            boolean opening = value > this.keyboardInset;
            this.keyboardInset = value;
            if (this.getWidth() != 0 && this.getHeight() != 0) {
                RectF it = this.contentRect;
                if (!(it.width() <= 0.0f)) {
                    // Only an opening keyboard that covers part of taller-than-visible content
                    // moves it; other changes just clamp again to the new visible height.
                    if (opening && this.keyboardInset > 0.0f && it.height() > this.visibleHeight()) {
                        float vh = this.visibleHeight();
                        if (it.height() <= vh) {
                            this.clampContentRect();
                            this.updateContentTransform();
                            return;
                        }

                        // Shift the content so the cursor stays above the keyboard.
                        float cursorY = it.top + it.height() * this.gestures.anchorY;
                        // The cursor row is kept between margin and visibleHeight minus margin.
                        // Example: density 3 and visible height 1200 give a margin of 72; a cursor
                        // at 1300 is shifted by 1128 - 1300 = -172.
                        float margin = Math.min(24.0f * this.density, vh * 0.25f);
                        float lower = vh - margin;
                        float dy = cursorY > lower ? lower - cursorY : (cursorY < margin ? margin - cursorY : 0.0f);
                        if (!(dy == 0.0f)) {
                            it.offset(0.0f, dy);
                        }

                        this.clampContentRect();
                        this.updateContentTransform();
                        return;
                    }

                    this.clampContentRect();
                    this.updateContentTransform();
                    return;
                }

            }
        }
    }

    public final void setMouseLock(boolean value) {
        this.mouseLock = value;
        this.refreshCaptureState();
    }

    public final void setKeyboardWanted(boolean value) {
        // Only stores the value; showKeyboard's restartInput is what makes a new value reach the
        // input method.
        this.keyboardWanted = value;
    }

    public final void setCursor(CursorImage value) {
        // The cursor's visibility feeds refreshCaptureState, so a new cursor can switch the mouse
        // mode.
        this.cursor = value;
        this.refreshCaptureState();
        this.cursorOverlay.invalidate();
    }

    /**
     * Sizes the content to fitScale times zoomLevel and puts the fraction (px,py) of it at the
     * view centre. Example: fit scale 1, zoom 2 and a 1000x500 source give 2000x1000, with left =
     * width/2 - 1000 for px 0.5, before clamping.
     */
    public final void zoomAround(float px, float py) {
        float scale = this.fitScale() * this.zoomLevel;
        float ow = (float) this.sourceWidth * scale;
        float oh = (float) this.sourceHeight * scale;
        float x = (float) this.getWidth() / 2.0f - px * ow;
        float y = (float) this.getHeight() / 2.0f - py * oh;
        this.contentRect.set(x, y, x + ow, y + oh);
        this.clampContentRect();
        this.updateContentTransform();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            super.onWindowFocusChanged(hasWindowFocus);
            // The posted task runs only after focus returns with the keyboard still wanted, and
            // only once per set of pendingFocusPost.
            if (hasWindowFocus && this.pendingFocusPost && this.keyboardWanted) {
                this.pendingFocusPost = false;
                this.post(new TaskRunnable(this, (byte) 13));
            }

            this.updatePointerCapture();
            if (!hasWindowFocus) {
                // On focus loss, queued wheel output is cancelled, game controls are released and
                // sticky keys are cleared, so nothing stays pressed on the remote side.
                this.wheelBuffer.cancel();
                this.game.reset();
                ModifierKeyTracker tracker = this.session.keyTracker;
                tracker.stickyKeys.clear();
                LinkedHashMap pressed = tracker.pressedKeys;
                if (!pressed.isEmpty()) {
                    // Release every still-pressed key, most recent first.
                    List preserved = Strings.toList(pressed.values());
                    ReversibleListView reversed = new ReversibleListView(preserved);
                    ArrayList events = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(reversed));
                    Iterator iterator = reversed.iterator();
                    while (true) {
                        // The reversed view's iterator wraps a ListIterator positioned at the end
                        // and walks back with previous.
                        ListIterator delegate = (ListIterator) ((ListIteratorImpl) iterator).delegate;
                        if (!delegate.hasPrevious()) {
                            break;
                        }
                        String code = (String) delegate.previous();
                        JSONObject message = new JSONObject().put("type", "key").put("code", code).put("down", false);
                        events.add(message);
                    }

                    // The map is cleared before sending, so key handling during the send sees no
                    // pressed keys.
                    pressed.clear();
                    tracker.channel.send(events);
                }

                ((HashSet) this.heldKeys.target).clear();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void updateSystemGestureExclusion() {
        GameEntry gp = this.game.gameEntry;
        List rects;
        // Each control on screen becomes a square exclusion zone, so system edge gestures do not
        // steal touches meant for it.
        if (gp != null && this.projection.hasExtent()) {
            SnapAnchorSet anchors = this.projection;
            Iterable items = gp.items;
            ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items));
            rects = destination;
            for (Object element : items) {
                ItemState it = (ItemState) element;
                // Sticks get a 30% margin and other controls 15%. Example: a half extent of 50
                // gives a 130 px square for a stick and 115 px for a button.
                float half = anchors.halfExtent(it) * (it instanceof GameStick ? 1.3f : 1.15f);
                float cx = anchors.xCenter(it);
                float cy = anchors.yCenter(it);
                destination.add(new Rect((int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half)));
            }
        } else {
            rects = EmptyList.INSTANCE;
        }

        int compatVersion = ViewCompatHelper.version;
        if (Build.VERSION.SDK_INT >= 29) {
            // Exclusion zones are applied only on API 29 and above.
            GestureExclusionHelper.apply(this, rects);
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // When zoomed in FIT mode, the point that was at the old view centre stays centred; any
        // other case lays out fresh and drops the zoom.
        if (this.getZoomed() && this.scaleMode == ScaleMode.FIT && oldw != 0 && oldh != 0 && !(this.contentRect.width() <= 0.0f)) {
            RectF it = this.contentRect;
            float px = ((float) oldw / 2.0f - it.left) / it.width();
            float py = ((float) oldh / 2.0f - it.top) / it.height();
            this.zoomAround(px, py);
        } else {
            this.layoutContent();
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int compatVersion = ViewCompatHelper.version;
        InsetsSnapshot root = ViewCompatHelper.getRootInsets(this);
        // Root insets of type 128, if any, plus 6 dp of padding, set the area the projection maps
        // layouts into.
        Insets sb = root != null ? root.impl.getInsets(128) : null;
        float pad = 6.0f * this.density;
        float areaLeft = (sb != null ? sb.left : 0) + pad;
        float areaTop = (sb != null ? sb.top : 0) + pad;
        float areaRight = (float) this.getWidth() - (sb != null ? sb.right : 0) - pad;
        float areaBottom = (float) this.getHeight() - (sb != null ? sb.bottom : 0) - pad;
        SnapAnchorSet anchors = this.projection;
        anchors.originX = areaLeft;
        anchors.originY = areaTop;
        float widthRaw = areaRight - areaLeft;
        // Width and height are clamped at 0 when the insets and padding exceed the view; hasExtent
        // checks rely on that.
        anchors.widthPx = widthRaw < 0.0f ? 0.0f : widthRaw;
        float heightRaw = areaBottom - areaTop;
        anchors.heightPx = heightRaw < 0.0f ? 0.0f : heightRaw;
        this.updateSystemGestureExclusion();
        this.editorOverlay.invalidate();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Game keys go to the session's key tracker, whose result says whether they were used;
        // other keys take the default path.
        if (this.interactive && this.isGameKey(event)) {
            return this.session.keyTracker.handleKeyEvent(event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (this.interactive && this.isGameKey(event)) {
            return this.session.keyTracker.handleKeyEvent(event);
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only down and up actions are looked at; multiple and other actions go to the default
        // path.
        boolean down = event.getAction() == 0;
        if (!down && event.getAction() != 1) {
            return super.onKeyPreIme(keyCode, event);
        }
        // Keys with ctrl or meta held, and the listed key codes, are taken before the input method
        // so shortcuts reach the remote session.
        boolean isKeyboard = event.isCtrlPressed() || event.isMetaPressed() || modifierKeyCodes.contains(Integer.valueOf(keyCode));
        ByteBuffer2 held = this.heldKeys;
        if (!down) {
            // A key-up is only intercepted when its key-down was.
            isKeyboard = ((HashSet) held.target).remove(Integer.valueOf(keyCode));
        }

        // If the session refuses the key it continues to the input method. A first key-down is
        // recorded so its key-up is taken too; repeats are taken without being recorded again.
        if (isKeyboard && this.dispatchKeyToSession(event)) {
            if (down) {
                if (event.getRepeatCount() == 0) {
                    ((HashSet) held.target).add(Integer.valueOf(keyCode));
                    return true;
                }
            }
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public final void sendWheel(float dx, float dy, long eventTime) {
        try {
            ScrollState it = this.scrollState;
            float speed;
            // LINEAR always uses speed 1. ADAPTIVE speeds up fast scrolling from a smoothed
            // velocity.
            if (it.curve != ScrollCurve.ADAPTIVE) {
                speed = 1.0f;
            } else {
                float magnitude = Math.max(Math.abs(dx), Math.abs(dy));
                boolean isReversal = dx != 0.0f && it.lastDirX != 0 && it.lastDirX * dx < 0.0f
                        || dy != 0.0f && it.lastDirY != 0 && it.lastDirY * dy < 0.0f;
                long previousTime = it.lastTime;
                // The first event, or one that is not later than the last, counts as a 301 ms gap,
                // which resets the velocity like a long pause.
                long dt = previousTime > 0L && eventTime > previousTime ? eventTime - previousTime : 301L;
                if (!isReversal && dt <= 300L) {
                    if (magnitude > 0.0f) {
                        // The gap is floored at 8 ms and the rate capped at 25. Example: magnitude
                        // 1 after 40 ms gives 25; with a previous velocity of 10 the new one is
                        // 0.4*25 + 0.6*10 = 16.
                        float instant = magnitude * 1000.0f / (dt < 8L ? 8L : dt);
                        if (instant > 25.0f) {
                            instant = 25.0f;
                        }
                        float velocity = it.velocity;
                        it.velocity = velocity != 0.0f ? instant * 0.4f + velocity * 0.6f : instant;
                    }
                } else {
                    // A reversal or a pause over 300 ms zeroes the velocity, which gives the
                    // lowest speed, 0.5.
                    it.velocity = 0.0f;
                }

                if (eventTime > 0L) {
                    it.lastTime = eventTime;
                }

                if (dx != 0.0f) {
                    it.lastDirX = dx > 0.0f ? 1 : -1;
                }

                if (dy != 0.0f) {
                    it.lastDirY = dy > 0.0f ? 1 : -1;
                }

                // Example: velocity 16 gives 16*0.125 + 0.5 = 2.5, clamped to 2; velocity 0 gives
                // 0.5.
                speed = AppUiUtils.clamp(it.velocity * 0.125f + 0.5f, 0.5f, 2.0f);
            }

            // Example: sensitivity 100, LINEAR, not inverted gives 120 units per unit of axis
            // travel.
            float scale = it.sensitivity / 100.0f * 120.0f * speed * (!it.inverted ? 1 : -1);
            // Residuals restart when the scroll direction flips.
            float accX = dx * scale;
            if (!(it.residualX * accX < 0.0f)) {
                accX += it.residualX;
            }

            it.residualX = accX;
            float accY = scale * dy;
            if (!(it.residualY * accY < 0.0f)) {
                accY += it.residualY;
            }

            it.residualY = accY;
            // Whole units are sent and the fraction stays in the residual. Example: with
            // sensitivity 1 and dy 0.5 the product is 0.6, so nothing goes out and 0.6 waits.
            int idx = (int) accX;
            int idy = (int) accY;
            Pair result;
            if (idx == 0 && idy == 0) {
                result = null;
            } else {
                it.residualX = accX - idx;
                it.residualY = accY - idy;
                result = new Pair(idx, idy);
            }
            if (result != null) {
                int wdx = ((Number) result.getFirst()).intValue();
                int wdy = ((Number) result.getSecond()).intValue();
                if (this.smoothWheel) {
                    WheelScheduler scheduler = this.wheelBuffer;
                    float accumX = (float) wdx;
                    // Units are added to the scheduler's totals unless the direction flipped, in
                    // which case the new amount replaces them.
                    if (!(scheduler.accumX * accumX < 0.0f)) {
                        accumX = accumX + scheduler.accumX;
                    }

                    scheduler.accumX = accumX;
                    float accumY = (float) wdy;
                    if (!(scheduler.accumY * accumY < 0.0f)) {
                        accumY = accumY + scheduler.accumY;
                    }

                    scheduler.accumY = accumY;
                    // An immediate flush happens only when none is pending and at least one unit
                    // has built up; otherwise the amount waits in the totals.
                    if (scheduler.pending == null && (Math.abs(accumX) >= 1.0f || Math.abs(scheduler.accumY) >= 1.0f)) {
                        scheduler.flush();
                        return;
                    }
                } else {
                    // Each axis is clamped to plus or minus 32000 before sending.
                    JSONObject message = new JSONObject().put("type", "wheel")
                            .put("dx", AppUiUtils.clampInt(wdx, -32000, 32000)).put("dy", AppUiUtils.clampInt(wdy, -32000, 32000));
                    List batch = CollectionUtils.listOf(message);
                    RemoteSession remote = this.session.session;
                    if (remote != null) {
                        remote.sendInput(batch, true);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Turns a single-finger drag that starts at the mouse position into wheel scrolling. */
    private boolean handleDirectTouch(MotionEvent event) {
        TouchState touch = this.touchState;
        int action = event.getActionMasked();
        float x = event.getX();
        float y = event.getY();
        long et = event.getEventTime();
        // A direct touch must be one pointer with no buttons, tool type 0 and source 4098;
        // anything else seen during a claimed stream stops the scrolling.
        boolean directSingle = event.getPointerCount() == 1 && event.getButtonState() == 0 && event.getToolType(0) == 0 && event.isFromSource(4098);
        boolean result;
        if (action == 0) {
            // The stream is claimed only when the finger lands within 1 px of the last mouse
            // position stored by the mouse paths.
            touch.tapPending = directSingle && Math.abs(x - touch.anchorX) <= 1.0f && Math.abs(y - touch.anchorY) <= 1.0f;
            touch.dragged = false;
            touch.prevX = x;
            touch.prevY = y;
            result = false;
        } else {
            float step = touch.step;
            // Once claimed, every later event in the stream returns true, the up included, so
            // onTouchEvent passes none of them on.
            if (!touch.tapPending) {
                result = false;
            } else {
                if (!directSingle) {
                    touch.dragged = true;
                }

                if (!touch.dragged && (action == 2 || action == 1)) {
                    float rawX = touch.residualX;
                    // Horizontal uses previous minus current and vertical uses current minus
                    // previous. Each residual restarts when its direction flips.
                    float accX = touch.prevX - x;
                    if (!(rawX * accX < 0.0f)) {
                        accX += rawX;
                    }
                    touch.residualX = accX;

                    float rawY = touch.residualY;
                    float dy = y - touch.prevY;
                    touch.residualY = !(rawY * dy < 0.0f) ? dy + rawY : dy;
                    touch.prevX = x;
                    touch.prevY = y;
                    // Divides by step with a 1% bias, so motion just short of a step still counts.
                    // Example: step 40 and 39.8 px give (0.4 + 39.8) / 40, or 1 step, leaving
                    // -0.2.
                    int vx = (int) ((Math.signum(accX) * step * 0.01f + accX) / step);
                    float accY = touch.residualY;
                    int vy = (int) ((Math.signum(accY) * step * 0.01f + accY) / step);
                    float stepsX = vx;
                    touch.residualX = touch.residualX - stepsX * step;
                    float stepsY = vy;
                    touch.residualY = touch.residualY - step * stepsY;
                    if (vx != 0 || vy != 0) {
                        // The listener's view is this view; wheel steps are sent only while no
                        // editor is active.
                        SessionInputView view = (SessionInputView) touch.listener.view;
                        if (view.editor == null) {
                            view.sendWheel(stepsX, stepsY, et);
                        }
                    }
                }

                // Up and cancel end the claim, so the next down is checked again.
                if (action == 1 || action == 3) {
                    touch.tapPending = false;
                }

                result = true;
            }
        }

        return result;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Pending wheel output and gesture state are dropped before detaching, so nothing is
        // flushed to a detached view.
        this.wheelBuffer.cancel();
        this.gestures.reset();
        super.onDetachedFromWindow();
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so any throwable passes through unchanged; callers
        // write throw sneakyThrow(...) so the compiler sees every path end in a throw.
        throw (T) thrown;
    }

    static {
        // Masks are single bits, so sendMouseButtons can test each button alone; the array order
        // is the order of the batched messages.
        Pair[] buttons = new Pair[]{new Pair(1, "left"), new Pair(2, "right"), new Pair(4, "middle"), new Pair(8, "back"), new Pair(16, "forward")};
        mouseButtons = CollectionUtils.listOf(buttons);
        // Built once when the class loads; isGameKey and dispatchKeyToSession read it.
        ignoredKeyCodes = AppUiUtils.setOf(new Integer[]{4, 24, 25, 164, 26, 3, 187});
        // Read only by onKeyPreIme, beside the ctrl and meta state checks.
        modifierKeyCodes = AppUiUtils.setOf(new Integer[]{113, 114, 117, 118});
    }
}
