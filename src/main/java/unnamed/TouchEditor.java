/*
 * Editing session of one touch-control profile, shown over the remote session
 * (SessionInputView.setEditor). The layout being edited, the selected control and whether the
 * profile settings panel is open are snapshot states, so the editor panels recompose when touches
 * or panel actions change them. SessionInputView moves and pinches controls through the gesture
 * fields below: replaceGame shows an intermediate layout, applyGame(before) commits the current
 * one as an undo step over before. Nothing reaches game.json until save(); discard() and undo()
 * roll back. isDirty tells whether leaving needs a confirmation.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Touch-control layout editor. */
public final class TouchEditor {
    public final AppConfigStore store;
    public final SnapAnchorSet anchors;
    public final float touchSlop;
    public final EditorListener callback;
    public final Haptics haptics;
    /** Pointer id to its last (x, y) Pair, in the order the fingers went down. */
    public final LinkedHashMap pointers = new LinkedHashMap();

    public Integer primaryPointer;
    public Integer heldId;
    public boolean moved;
    public float startX;
    public float startY;
    public float dragOffsetX;
    public float dragOffsetY;
    public GameEntry gameBeforeDrag;
    public Float snapX;
    public Float snapY;
    public PendingGesture pending;

    private final MutableState game;
    private final MutableState selected;
    private final MutableState latched;
    /** True while the profile settings panel is shown instead of a control's panel. */
    public final MutableState placeholderVisible;
    private final ArrayList undoStack = new ArrayList();
    private GameEntry saved;

    public TouchEditor(AppConfigStore store, GameEntry entry, SnapAnchorSet anchors, float touchSlop, View view, EditorListener callback) {
        this.store = store;
        this.anchors = anchors;
        this.touchSlop = touchSlop;
        this.callback = callback;
        this.haptics = new Haptics(view);
        this.saved = entry;
        this.game = SnapshotStateKt.mutableStateOf(entry, SnapshotStateKt.structuralEqualityPolicy());
        this.selected = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.latched = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.placeholderVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** An editor over view's layout area whose changes redraw view's editing overlay. */
    public TouchEditor(SessionInputView view, AppConfigStore store, GameEntry entry) {
        this(store, entry, view.projection, view.touchSlop, view, () -> view.editorOverlay.invalidate());
    }

    /** Snap target within threshold of value: the nearest of candidates (a list or one number), or null. */
    public static Float snapValue(float value, Object candidates, float threshold) {
        Float best = null;
        float bestDistance = Float.POSITIVE_INFINITY;
        Iterable values = candidates instanceof Iterable ? (Iterable) candidates : candidates == null ? new ArrayList() : List.of(candidates);
        for (Object candidate : values) {
            float target = ((Number) candidate).floatValue();
            float distance = Math.abs(target - value);
            if (distance <= threshold && distance < bestDistance) {
                bestDistance = distance;
                best = target;
            }
        }
        return best;
    }

    public final GameEntry currentGame() {
        return (GameEntry) game.getValue();
    }

    public final GameEntry currentEntry() {
        return currentGame();
    }

    public final GameEntry getProfile() {
        return currentGame();
    }

    /** Shows game without making an undo step (while a finger still moves a control). */
    public final void replaceGame(GameEntry next) {
        game.setValue(next);
    }

    /** Commits the current layout as one undo step over before, if it differs from it. */
    public final void applyGame(GameEntry before) {
        if (!before.equals(currentGame())) {
            undoStack.add(before);
        }
        callback.notifyChanged();
    }

    /** Replaces the layout with next as one undo step. */
    public final void update(GameEntry next) {
        GameEntry current = currentGame();
        if (!next.equals(current)) {
            undoStack.add(current);
            game.setValue(next);
            callback.notifyChanged();
        }
    }

    /** Puts item in place of the control with its id, moved back inside the layout area. */
    public final void updateItem(ItemState item) {
        update(currentGame().replaceItem(anchors.hasExtent() ? anchors.snapTo(item) : item));
    }

    public final boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public final void undo() {
        if (!undoStack.isEmpty()) {
            GameEntry previous = (GameEntry) undoStack.remove(undoStack.size() - 1);
            game.setValue(previous);
            Integer id = selectedId();
            if (id != null && previous.findItem(id) == null) {
                hold(null);
            }
            callback.notifyChanged();
        }
    }

    /** Whether the layout differs from the profile as last saved. */
    public final boolean isDirty() {
        return !currentGame().equals(saved);
    }

    /** Writes the layout to game.json over the profile with its id. */
    public final void save() {
        GameEntry current = currentGame();
        store.update(new EntryChange(current, (byte) 0));
        saved = current;
    }

    /** Goes back to the profile as last saved. */
    public final void discard() {
        undoStack.clear();
        game.setValue(saved);
        hold(null);
        callback.notifyChanged();
    }

    /** Selects the control with that id (null: none); selecting a control closes the settings panel. */
    public final void hold(Integer id) {
        selected.setValue(id);
        if (id != null) {
            placeholderVisible.setValue(Boolean.FALSE);
        }
        callback.notifyChanged();
    }

    /** Whether the selection was pinned by a tap rather than by a finger resting on the control. */
    public final void setLatched(boolean value) {
        latched.setValue(value);
    }

    public final boolean isLatched() {
        return (Boolean) latched.getValue();
    }

    public final Integer selectedId() {
        Integer id = (Integer) selected.getValue();
        return id != null && currentGame().findItem(id) != null ? id : null;
    }

    /** The control a pinch with no finger on a control resizes: the selected one. */
    public final Integer pickDefault() {
        return selectedId();
    }

    /** Clears the one-finger drag state after the last finger is up. */
    public final void endGesture() {
        primaryPointer = null;
        heldId = null;
        moved = false;
        gameBeforeDrag = null;
        snapX = null;
        snapY = null;
        Integer id = selectedId();
        if (id != null) {
            setLatched(true);
        }
        callback.notifyChanged();
    }

    /** The controls of the layout, in panel order. */
    public final List<ItemState> getOptions() {
        return (List<ItemState>) currentGame().items;
    }

    /** Position of the selected control in getOptions(), or null. */
    public final Integer getSelectedIndex() {
        Integer id = selectedId();
        if (id == null) {
            return null;
        }
        List items = currentGame().items;
        for (int i = 0; i < items.size(); i++) {
            if (((ItemState) items.get(i)).getId() == id) {
                return i;
            }
        }
        return null;
    }

    public final void showSettings(boolean visible) {
        if (visible) {
            selected.setValue(null);
        }
        placeholderVisible.setValue(visible);
        callback.notifyChanged();
    }

    /** Adds a button with keys in the middle of the layout and selects it. */
    public final void addButton(List keys) {
        GameEntry current = currentGame();
        int id = current.nextItemId();
        update(current.replaceItem(new SliderItem(id, 0.5f, 0.5f, SliderItem.DEFAULT_SIZE, keys, null, PressMode.HOLD, false)));
        hold(id);
    }

    /** Adds a stick (direction keys, or the whole gamepad stick of side) in the middle and selects it. */
    public final void addStick(List keys, Side side) {
        GameEntry current = currentGame();
        int id = current.nextItemId();
        List stickKeys = side != null ? new ArrayList() : keys;
        update(current.replaceItem((GameStick) new ContentStateUpdater(stickKeys, side, (byte) 1).transform(id)));
        hold(id);
    }

    public final void removeItem(int id) {
        update(currentGame().removeItem(id));
        hold(null);
    }

    /** Gives the control with that id new keys; a stick keeps its sprint key only if it still fits. */
    public final void setItemKeys(int id, List keys) {
        ItemState item = currentGame().findItem(id);
        if (item instanceof SliderItem) {
            if (!keys.isEmpty()) {
                updateItem(SliderItem.copy((SliderItem) item, 0, 0.0f, 0.0f, 0.0f, keys, null, null, false, 239));
            }
        } else if (item instanceof GameStick) {
            if (keys.size() == 4) {
                updateItem((ItemState) new ContentStateUpdater(keys, null, (byte) 0).transform(item));
            }
        }
    }

    /** Undoes every change to one control since the profile was last saved (a new control goes back to its default size). */
    public final void resetItem(int id) {
        ItemState original = saved.findItem(id);
        ItemState current = currentGame().findItem(id);
        if (original != null) {
            updateItem(original);
        } else if (current instanceof SliderItem) {
            updateItem(current.withRotation(SliderItem.DEFAULT_SIZE));
        } else if (current instanceof GameStick) {
            updateItem(current.withRotation(150.0f));
        }
    }

    public final void rename(String name) {
        String trimmed = name.trim();
        if (!trimmed.isEmpty()) {
            update(GameEntry.copy(currentGame(), null, trimmed, null, 0.0f, 0.0f, false, 61));
        }
    }

    public final void setOpacity(float opacity) {
        update(GameEntry.copy(currentGame(), null, null, null, Math.max(0.15f, Math.min(1.0f, opacity)), 0.0f, false, 55));
    }

    public final void setLookSensitivity(float scale) {
        update(GameEntry.copy(currentGame(), null, null, null, 0.0f, Math.max(0.25f, Math.min(4.0f, scale)), false, 47));
    }

    public final void setHaptic(boolean haptic) {
        update(GameEntry.copy(currentGame(), null, null, null, 0.0f, 0.0f, haptic, 31));
    }

    /** A light tick when a dragged control snaps to a guide. */
    public static final class Haptics {
        public final View view;

        public Haptics(View view) {
            this.view = view;
        }

        public final void tick() {
            if (view != null) {
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            }
        }
    }
}
