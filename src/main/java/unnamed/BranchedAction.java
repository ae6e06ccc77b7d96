/*
 * Packs many small UI and session callbacks into one ValueSupplier. The opcode byte picks the
 * action, and receiver and argument are cast to whatever types that action needs. Nothing runs
 * until getValue is called, so the object can be handed out as a deferred callback. Whoever
 * creates it must pair each opcode with objects of the matching types, or the casts throw
 * ClassCastException. Each branch that completes returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.Context;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.host.HostService;
import app.cylenor.android.ui.session.SessionActivity;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class BranchedAction implements ValueSupplier {
    public final byte opcode;
    public final Object receiver;
    public final Object argument;

    /**
     * Fixed to opcode 11, which flips the session's enabled flag; the parameter order puts the
     * session in argument and the state in receiver.
     */
    public BranchedAction(RemoteSession argument, SessionState2 receiver) {
        this.opcode = 11;
        this.argument = argument;
        this.receiver = receiver;
    }

    /**
     * General form: the byte becomes the opcode that getValue switches on, and any opcode outside
     * 0 to 19 falls to the default branch.
     */
    public BranchedAction(Object receiver, Object argument, byte b) {
        this.opcode = b;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue() {
        byte b = this.opcode;
        SliderItem sliderItem = null;
        Object result = null;
        switch (b) {
            case 0:
                ((CylenorApp) this.receiver).disposeSession((RemoteSession) this.argument);
                return Unit.INSTANCE;
            case 1:
                ((Transform) this.receiver).transform((ActionPayload) this.argument);
                return Unit.INSTANCE;
            case 2:
                ItemState tabEntry = (ItemState) this.receiver;
                MutableState tabId = (MutableState) this.argument;
                int id = tabEntry.getId();
                if (tabEntry instanceof SliderItem) {
                    sliderItem = (SliderItem) tabEntry;
                }
                // The item list is taken only from a SliderItem; any other entry, or a slider
                // whose list is null, yields EmptyList.INSTANCE, so the snapshot never holds a
                // null list.
                List snapData = sliderItem != null ? sliderItem.items : null;
                if (snapData == null) {
                    snapData = EmptyList.INSTANCE;
                }
                tabId.setValue(new ItemsSnapshot(id, snapData));
                return Unit.INSTANCE;
            case 3:
                SnapshotStateList terminalScreen = (SnapshotStateList) this.receiver;
                MutableState modifierExpanded = (MutableState) this.argument;
                // The flag is toggled first and then read back, so the list is cleared only when
                // the toggle has just turned the flag off.
                modifierExpanded.setValue(Boolean.valueOf(!((Boolean) modifierExpanded.getValue()).booleanValue()));
                if (!((Boolean) modifierExpanded.getValue()).booleanValue()) {
                    terminalScreen.clear();
                }
                return Unit.INSTANCE;
            case 4:
                ((Transform) this.receiver).transform(((SnapshotStateList) this.argument).toList());
                return Unit.INSTANCE;
            case 5:
                AppConfigStore appConfigStore = (AppConfigStore) this.receiver;
                GameEntry game = (GameEntry) this.argument;
                // Duplicates the game under a fresh id and under a name built from a formatted
                // string resource that contains the original name, made unique by uniqueName, then
                // applies the copy as an EntryChange with code 3.
                String newId = AppConfigStore.randomId();
                Context context = (CylenorApp) appConfigStore.context;
                String string = context.getString(2131361965, game.name);
                appConfigStore.update(new EntryChange(GameEntry.copy(game, newId, appConfigStore.uniqueName(string), null, 0.0f, 0.0f, false, 60), (byte) 3));
                return Unit.INSTANCE;
            case 6:
                GameEntry entry = (GameEntry) this.receiver;
                Transform entryTransform = (Transform) this.argument;
                // A null entry is skipped, so the transform only ever receives non-null entries.
                if (entry != null) {
                    entryTransform.transform(entry);
                }
                return Unit.INSTANCE;
            case 7:
                ((SessionInputView) this.receiver).setEditor(null);
                ((ValueSupplier) this.argument).getValue();
                return Unit.INSTANCE;
            case 8:
                ((Transform) this.receiver).transform(((Keywords) this.argument).codes);
                return Unit.INSTANCE;
            case 9:
                String element = (String) this.receiver;
                MutableState selected = (MutableState) this.argument;
                selected.setValue(AppUiUtils.updatedSet((Set) selected.getValue(), element));
                return Unit.INSTANCE;
            case 10:
                ((Transform) this.receiver).transform(new TextInputAction((TextInput) this.argument, (byte) 0));
                return Unit.INSTANCE;
            case 11:
                ((RemoteSession) this.argument).setInputEnabled(!((SessionState2) this.receiver).isEnabled());
                return Unit.INSTANCE;
            case 12:
                String deviceId = (String) this.argument;
                CylenorApp cylenorApp = (CylenorApp) this.receiver;
                cylenorApp.applySettings(new TextTransform(deviceId, (byte) 4));
                return Unit.INSTANCE;
            case 13:
                MutableState confirmed = (MutableState) this.receiver;
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                confirmed.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                ModifierStateMap keyState = (ModifierStateMap) this.receiver;
                ModifierKey key = (ModifierKey) this.argument;
                SnapshotStateMap states = keyState.states;
                int iOrdinal = keyState.stateOf(key).ordinal();
                // Advance the key's modifier to its next state
                ModifierKeyType next;
                // Ordinal 0 moves to ONCE, 1 to LOCK and 2 to OFF, and the new value replaces the
                // key's entry in states; any other ordinal goes to Environment2.unreachable().
                if (iOrdinal == 0) {
                    next = ModifierKeyType.ONCE;
                } else if (iOrdinal == 1) {
                    next = ModifierKeyType.LOCK;
                } else if (iOrdinal == 2) {
                    next = ModifierKeyType.OFF;
                } else {
                    Environment2.unreachable();
                    return result;
                }
                states.put(key, next);
                result = Unit.INSTANCE;
                return result;
            case 15:
                Activity sessionActivity = (SessionActivity) this.receiver;
                GamepadVibrationManager callback = (GamepadVibrationManager) this.argument;
                int stability = SessionActivity.DEFAULT_MODE;
                // The callback is not run here; it is wrapped with code 17 and posted through
                // runOnUiThread.
                sessionActivity.runOnUiThread(new RunnableWrapper(callback, (byte) 17));
                return Unit.INSTANCE;
            case 16:
                ((Transform) this.receiver).transform(((State) this.argument).getValue());
                return Unit.INSTANCE;
            case 17:
                ((ContextAction) this.receiver).runWith((Context) this.argument);
                return Unit.INSTANCE;
            case 18:
                Context hostContext = (Context) this.receiver;
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                HostService hostService = HostService.instance;
                OffsetMath.updateHostService(hostContext);
                return Unit.INSTANCE;
            case 19:
                KeyEventHandler keyEventHandler = (KeyEventHandler) this.receiver;
                String str = (String) this.argument;
                // Flags 6 contain the 2 bit, so sendTextFromFlags sends no physical Ctrl or Alt;
                // the handler's sticky modifier states still apply.
                KeyEventHandler.sendTextFromFlags(keyEventHandler, str, 6);
                return Unit.INSTANCE;
            default:
                ((Transform) this.receiver).transform((String) this.argument);
                return Unit.INSTANCE;
        }
    }
}
