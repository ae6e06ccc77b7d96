/*
 * Draws the remote terminal screen and its controls with Compose. terminalScreen collects the
 * emulator's flows into state and remembers the flags it owns: menu, panel text, the two dialogs
 * and the soft keyboard. It starts effects keyed on those values and lays out a column with the
 * status bar, a weighted box holding the channel view and overlays, and the special-key bar.
 * keyboardPanel builds its keys from keyButton and modifierKey, while showStatusBar,
 * showStatusMessage, processStatusOverlay and showTextPanel draw the parts around them. Each
 * composable first folds its caller's changed bits and per-argument checks into a dirty mask, and
 * ends by storing a recomposer that holds its original arguments on the scope from composer.endRestartGroup().
 */
package unnamed;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.CylenorApp;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static composables, two plain helpers and four shared color constants, and is never
 * instantiated in this code.
 */
public abstract class TerminalComposablesKt
{
    /**
     * Packed color values built once through UiToolkit.color. backgroundColor fills the whole
     * screen, keyActiveColor backs the status bar and key bar, keyColor backs idle keys and OFF
     * modifier keys, and keyHighlightColor backs a key while its pressed state holds true.
     */
    public static final long backgroundColor = UiToolkit.color(4278914324L);
    public static final long keyActiveColor = UiToolkit.color(4279572773L);
    public static final long keyColor = UiToolkit.color(4281086532L);
    public static final long keyHighlightColor = UiToolkit.color(4282862163L);
    /**
     * Zero; SessionStatusContinuation reads it before its flag update and does not use the value.
     */
    public static final int zeroValue = 0;

    /**
     * Animated banner describing the current connection state.
     */
    public static final void showStatusMessage(TerminalSession emulator, ConnectionState state, String code, Function0 onAction, Composer composer, int changed)
    {
        composer.startRestartGroup(-65828542);
        int dirty;
        // Each argument owns a two-bit group in changed and dirty: bits 1–2 for emulator, 0x30 for
        // state, 0x180 for code and 0xc00 for onAction. When the caller left a group at zero, the
        // composer check sets 4/32/256/2048 when it returns true and 2/16/128/1024 when it returns
        // false. The extra bits 8 and 0x40 choose which of the two composer checks is used for
        // emulator and state.
        if ((changed & 6) == 0)
        {
            dirty = (((changed & 8) == 0 ? composer.changed(emulator) : composer.changedInstance(emulator)) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changed(code) ? 256 : 128;
        }
        // The mask 0x493 keeps bit 0 and the upper bit of every argument group, and 1170 (0x492)
        // matches only when all four groups hold their "false" codes 2, 16, 128 and 1024 and bit 0
        // is clear. For example, dirty = 2|16|128|1024 = 1170 passes, while a true check on code
        // gives 256 and fails. Only when the mask matches and composer.getSkipping() returns true is the
        // body replaced by composer.skipToGroupEnd().
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onAction) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            // The Context comes from the composer's local value and is needed only to resolve the
            // banner strings.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Idle, Connected and Disconnected are singletons compared by equality, and the other
            // states are matched by type. Connected and Disconnected leave banner null, which
            // hides the animated banner.
            boolean idle = CompareUtils.areEqual(state, IdleState.INSTANCE);
            DialogState banner = null;
            if (idle)
            {
                // Idle gives a banner whose first flag is true and whose title is formatted with
                // code. It has no detail text and its last flag is false.
                banner = new DialogState(true, context.getString(2131362287, code), null, false);
            }
            else if (!CompareUtils.areEqual(state, ConnectedState.INSTANCE) && !CompareUtils.areEqual(state, DisconnectedState.INSTANCE))
            {
                if (state instanceof ErrorConnectionState)
                {
                    // An error banner also sets the first flag. Its detail text is the cause
                    // turned into a message by ErrorMessages.describe.
                    banner = new DialogState(true, context.getString(2131362289),
                            ErrorMessages.describe(context, ((ErrorConnectionState) state).cause), false);
                }
                else if (state instanceof ReconnectingState)
                {
                    // While reconnecting, the first flag is false, the title is formatted with
                    // code, and the detail is a fixed string with no cause.
                    banner = new DialogState(false, context.getString(2131362291, code),
                            context.getString(2131362292), false);
                }
                else if (state instanceof ClosedState)
                {
                    // Closed and failed states build the same banner shape: the same title string,
                    // the described cause, and the last flag set to true. No other state sets that
                    // last flag.
                    banner = new DialogState(false, context.getString(2131362288),
                            ErrorMessages.describe(context, ((ClosedState) state).cause), true);
                }
                else
                {
                    // A state of any other type reaches Assertions.noWhenBranchMatched(), so every
                    // ConnectionState subtype has to be listed above.
                    if (!(state instanceof FailedState))
                    {
                        Assertions.noWhenBranchMatched();
                        return;
                    }
                    banner = new DialogState(false, context.getString(2131362288),
                            ErrorMessages.describe(context, ((FailedState) state).cause), true);
                }
            }
            // Visibility is just banner != null. The enter and exit transitions come from
            // BannerTransitions, and StatusBannerBody receives the banner together with onAction,
            // the raw state and the emulator. The number 200064 is the flag word for this call.
            androidx.compose.animation.a.c(banner != null, null, BannerTransitions.enter(), BannerTransitions.exit(), null,
                    ComposeLambdas.rememberLambda(500488730, new ComposeContentLambda2(banner, (ValueSupplier) onAction, state, emulator), composer), composer, 200064, 18);
        }
        // The recorder keeps the caller's changed value rather than dirty, together with the same
        // four arguments. The byte 2 picks this composable among the blocks ScreenRecomposer can
        // hold.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new ScreenRecomposer(emulator, state, code, onAction, changed, (byte) 2));
        }
    }

    public static final void showTextPanel(String displayText, Transform content, Function0 onDismiss, Composer composer, int changed)
    {
        composer.startRestartGroup(1552493294);
        // Only displayText and content are checked here. onDismiss is tracked only through the
        // caller's bits in 0x180. With the mask 0x93 and target 146 (0x92), terminalScreen's
        // changed value of 384 supplies the 0x80 bit, so for example 384|2|16 gives 402, and 402 &
        // 0x93 is 146.
        if (((changed | (composer.changed(displayText) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            // The sheet state is created by BottomSheets.rememberState with flag values 6 and 2,
            // and it is passed unchanged to BottomSheets.show.
            SheetHolder sheetState = BottomSheets.rememberState(composer, 6, 2);
            // The height cap is 65% of the screen height from the composer's Configuration. An 800
            // dp screen gives 520 dp, and that number is handed to TextPanelContent together with
            // the text and the content lambda.
            float maxHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.65F;
            // onDismiss is the sheet's dismiss callback. The background is the sheetBackground
            // color of the current ColorPalette, and every other optional argument is left at its
            // default.
            BottomSheets.show(onDismiss, null, sheetState, 0.0F, null, ((ThemeColors) composer.consume(ColorSchemes.LOCAL)).surfaceContainer, 0L, 0L, null, null, null,
                    ComposeLambdas.rememberLambda(469452849, new TextPanelContent(displayText, maxHeight, content), composer), composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // The byte 1 picks the text-panel block inside PanelRecomposer, which stores the
            // arguments and the caller's changed bits.
            scope.updateScope(new PanelRecomposer(displayText, content, onDismiss, changed, (byte) 1));
        }
    }

    public static final void keyButton(String label, boolean repeat, Function0 onClick, Composer composer, int changed, int defaults)
    {
        composer.startRestartGroup(62176104);
        int dirty;
        // label uses bits 1–2 and is checked only when the caller left them zero. Callers that
        // pass 6 or 54 skip the check, because they use fixed string literals.
        if ((changed & 6) == 0)
        {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        }
        else
        {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller did not supply repeat. In that case the group is
        // forced to 0x30, so no composer check runs for it and the body resets repeat to false.
        int repeatDefault = defaults & 2;
        if (repeatDefault != 0)
        {
            dirty |= 0x30;
        }
        else if ((changed & 0x30) == 0)
        {
            dirty |= composer.changed(repeat) ? 32 : 16;
        }
        // The onClick check is always run and fills the 0x180 group with 256 or 128. The mask 0x93
        // against 146 then needs label=2, repeat=16 and onClick=128. Because a defaulted repeat is
        // 0x30, which includes 0x10, it still passes that test.
        int flags = dirty | (composer.changedInstance(onClick) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            if (repeatDefault != 0)
            {
                repeat = false;
            }
            // The click action goes through States.rememberUpdated, so the remembered press
            // handler can keep one MutableState while onClick itself is replaced on later runs.
            State currentOnClick = SnapshotStateKt.rememberUpdatedState(onClick, composer, 0);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // The first run stores a ScopeHolder through composer.updateRememberedValue, and later runs reuse the
            // TaskScope inside it. Both the scope and the pressed state are remembered without any
            // invalidation input.
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty)
            {
                CoroutineScope newScope = Effects.createScope(composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(newScope);
                composer.updateRememberedValue(holder);
                scopeSlot = holder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            Object pressedSlot = composer.rememberedValue();
            if (pressedSlot == empty)
            {
                // Pressed starts as false under the structural policy. The same MutableState is
                // handed to KeyPressHandler and read below to choose between keyHighlightColor and
                // keyColor.
                pressedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pressedSlot);
            }
            MutableState pressed = (MutableState) pressedSlot;
            // The sizes 2 and 4, 44 and 36 go through the layout helpers before the shape is
            // clipped to an 8-radius rounded rectangle. The background color is read from pressed
            // here, so a change to that state alters only this value.
            Step background = androidx.compose.foundation.a.b(UiToolkit.clip(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.c.g(EmptyModifier.INSTANCE,
                    2.0F, 4.0F), 44.0F, 0.0F, 2), 36.0F), Shapes.rounded(8.0F)),
                    ((Boolean) pressed.getValue()).booleanValue() ? keyHighlightColor : keyColor, ComposeLambdas.RECTANGLE_SHAPE);
            // The semantics lambda is a StatelessLambda with byte 21. It is built once and never
            // invalidated.
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsSlot == empty)
            {
                semanticsSlot = new StatelessLambda((byte) 21);
                composer.updateRememberedValue(semanticsSlot);
            }
            Step withSemantics = Semantics.semantics(background, false, (Transform) semanticsSlot);
            Boolean repeatKey = repeat;
            // The handler is rebuilt when the repeat group reads exactly 32, or when the composer
            // reports a change for the scope, the onClick holder or the View. A defaulted repeat
            // (0x30) or a caller-fixed repeat (54 includes 0x30) both mask to 0x30, not 32, so
            // only a repeat the composer reported as changed triggers a rebuild through the flags.
            boolean handlerInvalid = (flags & 0x70) == 32 | composer.changedInstance(scope) | composer.changed(currentOnClick) | composer.changedInstance(view);
            Object handlerSlot = composer.rememberedValue();
            if (handlerInvalid || handlerSlot == empty)
            {
                handlerSlot = new KeyPressHandler(repeat, scope, view, pressed, currentOnClick, null);
                composer.updateRememberedValue(handlerSlot);
            }
            // pointerInput is keyed on the boxed repeat value, and the horizontal numbers 10 and 0
            // are applied after the pointer modifier.
            Step modifier = androidx.compose.foundation.layout.c.h(PointerInput.pointerInput(withSemantics, repeatKey, (Function2) handlerSlot), 10.0F, 0.0F, 2);
            TextIntrinsics policy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Step materialized = UiToolkit.materialize(composer, modifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            // The node is emitted in a fixed sequence: start with composer.startReusableNode(), create it
            // through composer.createNode(factory) when composer.getInserting() is true and otherwise call
            // composer.useNode(), then set the measure policy, the locals, the key hash and the modifier.
            // composer.endNode() below closes it.
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            Updaters.set(composer, NodeUpdaters.SET_MEASURE_POLICY, policy);
            Updaters.set(composer, NodeUpdaters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            // The key hash is pushed only when composer.getInserting() is true or when the value read back from
            // composer.rememberedValue() differs from composer.getCompoundKeyHash() taken before the node started.
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), keyHash))
            {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, NodeUpdaters.SET_MODIFIER, materialized);
            // flags & 0xe forwards the label's own bits so the text sees the same change state as
            // label. The value 0xd80 supplies the bits for the fixed color and size arguments.
            TextBox.text(label, null, Colors.WHITE, Units.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, flags & 0xe | 0xd80, 0,
                    131058);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null)
        {
            // KeyButtonRecomposer keeps both the caller's changed bits and the original defaults
            // word. Because repeat may already be reset to false here, the stored value is the
            // effective one.
            restartScope.updateScope(new KeyButtonRecomposer(label, repeat, onClick, changed, defaults));
        }
    }

    /**
     * Bar of special terminal keys with two trailing buttons.
     */
    public static final void keyboardPanel(KeyEventHandler keyboard, boolean keyboardVisible, Function0 onPaste, Function0 onToggleKeyboard, Step modifier, Composer composer, int changed)
    {
        composer.startRestartGroup(1798602545);
        int dirty;
        if ((changed & 6) == 0)
        {
            // The five argument groups are keyboard (bits 1–2, with bit 8 choosing the check),
            // keyboardVisible (0x30), onPaste (0x180), onToggleKeyboard (0xc00) and modifier
            // (0x6000).
            dirty = (((changed & 8) == 0 ? composer.changed(keyboard) : composer.changedInstance(keyboard)) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changed(keyboardVisible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changedInstance(onPaste) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0)
        {
            dirty |= composer.changedInstance(onToggleKeyboard) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0)
        {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and each group's upper bit, and 9362 (0x2492) requires 2, 16, 128,
        // 1024 and 8192 at the same time. A single true check, such as keyboardVisible giving 32,
        // makes the body run again.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            // The caller's modifier is extended by the layout helper with height 44 and the
            // keyActiveColor background, and then becomes the outer row.
            Step barModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifier.andThen(androidx.compose.foundation.layout.d.a),
                    44.0F), keyActiveColor, ComposeLambdas.RECTANGLE_SHAPE);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = UiToolkit.ARRANGEMENT_START;
            ColumnMeasurePolicy barPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48);
            int barHash = composer.getCompoundKeyHash();
            CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
            Step barMaterialized = UiToolkit.materialize(composer, barModifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, barPolicy);
            NodeAssigner setLocals = NodeUpdaters.SET_LOCALS;
            Updaters.set(composer, setLocals, barLocals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), barHash))
            {
                ComposeHelpers.updateKeyHash(barHash, composer, barHash, setKeyHash);
            }
            NodeAssigner setModifier = NodeUpdaters.SET_MODIFIER;
            Updaters.set(composer, setModifier, barMaterialized);
            // The inner row takes the remaining width with weight 1 and fill true, and scrolls
            // horizontally with a remembered scroll state. This keeps the two icon buttons at the
            // end outside the scrolled area.
            Step keysModifier = androidx.compose.foundation.layout.c.h(Checks.horizontalScroll(new LayoutWeightElement(1.0F, true), Checks.rememberScroll(composer)),
                    4.0F, 0.0F, 2);
            ColumnMeasurePolicy keysPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 48);
            int keysHash = composer.getCompoundKeyHash();
            CompositionLocalMap keysLocals = composer.getCurrentCompositionLocalMap();
            Step keysMaterialized = UiToolkit.materialize(composer, keysModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, keysPolicy);
            Updaters.set(composer, setLocals, keysLocals);
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), keysHash))
            {
                ComposeHelpers.updateKeyHash(keysHash, composer, keysHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, keysMaterialized);
            // The keyboard's two bits are kept so that every key action can reuse the same test
            // without repeating the mask.
            int keyboardFlags = dirty & 0xe;
            // An action is rebuilt when the keyboard group is exactly 4, or when bit 8 is set and
            // composer.changedInstance(keyboard) returns true. When the slot is still the empty sentinel it is built
            // as well. The same test is repeated for every key below.
            int escInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object escAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (escInvalid != 0 || escAction == empty)
            {
                // The byte passed to KeyboardKeyAction picks the key: 0 for Esc, 6 for Tab, 7 for
                // ⇧Tab, 8 for Ctrl, 9 for Alt, 10–13 for the arrows, 14 for Enter, 1 for ^C, 2 for
                // Home, 3 for End, 4 for PgUp and 5 for PgDn.
                escAction = new KeyEventAction(keyboard, (byte) 0);
                composer.updateRememberedValue(escAction);
            }
            // The arguments (6, 2) mark the label as caller-fixed and leave repeat at its default,
            // so the key does not auto-repeat.
            keyButton("Esc", false, (Function0) escAction, composer, 6, 2);
            int tabInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object tabAction = composer.rememberedValue();
            if (tabInvalid != 0 || tabAction == empty)
            {
                tabAction = new KeyEventAction(keyboard, (byte) 6);
                composer.updateRememberedValue(tabAction);
            }
            keyButton("Tab", false, (Function0) tabAction, composer, 6, 2);
            int shiftTabInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object shiftTabAction = composer.rememberedValue();
            if (shiftTabInvalid != 0 || shiftTabAction == empty)
            {
                shiftTabAction = new KeyEventAction(keyboard, (byte) 7);
                composer.updateRememberedValue(shiftTabAction);
            }
            keyButton("\u21e7Tab", false, (Function0) shiftTabAction, composer, 6, 2);
            // The current Ctrl and Alt modes are read from the keyboard's state objects during
            // composition. This is why those two keys are drawn with modifierKey and its three-way
            // color instead of keyButton.
            ModifierKeyType ctrlMode = (ModifierKeyType) keyboard.ctrlState.getValue();
            int ctrlInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object ctrlAction = composer.rememberedValue();
            if (ctrlInvalid != 0 || ctrlAction == empty)
            {
                ctrlAction = new KeyEventAction(keyboard, (byte) 8);
                composer.updateRememberedValue(ctrlAction);
            }
            modifierKey("Ctrl", ctrlMode, (Function0) ctrlAction, composer, 6);
            ModifierKeyType altMode = (ModifierKeyType) keyboard.altState.getValue();
            int altInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object altAction = composer.rememberedValue();
            if (altInvalid != 0 || altAction == empty)
            {
                altAction = new KeyEventAction(keyboard, (byte) 9);
                composer.updateRememberedValue(altAction);
            }
            modifierKey("Alt", altMode, (Function0) altAction, composer, 6);
            int leftInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object leftAction = composer.rememberedValue();
            if (leftInvalid != 0 || leftAction == empty)
            {
                leftAction = new KeyEventAction(keyboard, (byte) 10);
                composer.updateRememberedValue(leftAction);
            }
            // The arrow keys, PgUp and PgDn pass 54 (6|0x30) with no defaults, because they set
            // repeat to true as a fixed argument. The other fixed keys pass (6, 2).
            keyButton("\u2190", true, (Function0) leftAction, composer, 54, 0);
            int upInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object upAction = composer.rememberedValue();
            if (upInvalid != 0 || upAction == empty)
            {
                upAction = new KeyEventAction(keyboard, (byte) 11);
                composer.updateRememberedValue(upAction);
            }
            keyButton("\u2191", true, (Function0) upAction, composer, 54, 0);
            int downInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object downAction = composer.rememberedValue();
            if (downInvalid != 0 || downAction == empty)
            {
                downAction = new KeyEventAction(keyboard, (byte) 12);
                composer.updateRememberedValue(downAction);
            }
            keyButton("\u2193", true, (Function0) downAction, composer, 54, 0);
            int rightInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object rightAction = composer.rememberedValue();
            if (rightInvalid != 0 || rightAction == empty)
            {
                rightAction = new KeyEventAction(keyboard, (byte) 13);
                composer.updateRememberedValue(rightAction);
            }
            keyButton("\u2192", true, (Function0) rightAction, composer, 54, 0);
            int enterInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object enterAction = composer.rememberedValue();
            if (enterInvalid != 0 || enterAction == empty)
            {
                enterAction = new KeyEventAction(keyboard, (byte) 14);
                composer.updateRememberedValue(enterAction);
            }
            keyButton("\u21b5", false, (Function0) enterAction, composer, 6, 2);
            int interruptInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object interruptAction = composer.rememberedValue();
            if (interruptInvalid != 0 || interruptAction == empty)
            {
                interruptAction = new KeyEventAction(keyboard, (byte) 1);
                composer.updateRememberedValue(interruptAction);
            }
            keyButton("^C", false, (Function0) interruptAction, composer, 6, 2);
            int homeInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object homeAction = composer.rememberedValue();
            if (homeInvalid != 0 || homeAction == empty)
            {
                homeAction = new KeyEventAction(keyboard, (byte) 2);
                composer.updateRememberedValue(homeAction);
            }
            keyButton("Home", false, (Function0) homeAction, composer, 6, 2);
            int endInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object endAction = composer.rememberedValue();
            if (endInvalid != 0 || endAction == empty)
            {
                endAction = new KeyEventAction(keyboard, (byte) 3);
                composer.updateRememberedValue(endAction);
            }
            keyButton("End", false, (Function0) endAction, composer, 6, 2);
            int pageUpInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object pageUpAction = composer.rememberedValue();
            if (pageUpInvalid != 0 || pageUpAction == empty)
            {
                pageUpAction = new KeyEventAction(keyboard, (byte) 4);
                composer.updateRememberedValue(pageUpAction);
            }
            keyButton("PgUp", true, (Function0) pageUpAction, composer, 54, 0);
            int pageDownInvalid = keyboardFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(keyboard)) ? 0 : 1;
            Object pageDownAction = composer.rememberedValue();
            if (pageDownInvalid != 0 || pageDownAction == empty)
            {
                pageDownAction = new KeyEventAction(keyboard, (byte) 5);
                composer.updateRememberedValue(pageDownAction);
            }
            keyButton("PgDn", true, (Function0) pageDownAction, composer, 54, 0);
            // The symbol loop and the F-key loop each sit inside a composer.startReplaceGroup/endReplaceGroup()
            // pair with their own keys. This keeps each loop's remembered slots separate from the
            // fixed keys before it and from each other.
            composer.startReplaceGroup(1084879659);
            for (String symbol : (List<String>) Lists.of(new String[] {"~", "|", "/", "-", "`"}))
            {
                // Symbol actions also depend on the loop string through composer.changed(symbol). The
                // five strings are "~", "|", "/", "-" and "`", and each one is passed to
                // KeyboardTextAction with byte 19.
                boolean symbolInvalid = (keyboardFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(keyboard)) | composer.changed(symbol);
                Object symbolAction = composer.rememberedValue();
                if (symbolInvalid || symbolAction == empty)
                {
                    symbolAction = new BranchedAction(keyboard, symbol, (byte) 19);
                    composer.updateRememberedValue(symbolAction);
                }
                // The value 0 for changed means the label is checked inside keyButton, because it
                // changes with each loop pass. The defaults value 2 still turns auto-repeat off.
                keyButton(symbol, false, (Function0) symbolAction, composer, 0, 2);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1084882168);
            // The loop runs for numbers 1 to 12. Each label is built from "F" and the number, and
            // each FunctionKeyAction takes byte 1, the number and the keyboard.
            for (int number = 1; number < 13; number++)
            {
                String functionLabel = ComposeHelpers.appendNumber("F", number);
                // composer.changed(number) takes part in invalidation, so each F key's action is tied to
                // its own number as well as to the keyboard check.
                boolean functionInvalid = (keyboardFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(keyboard)) | composer.changed(number);
                Object functionAction = composer.rememberedValue();
                if (functionInvalid || functionAction == empty)
                {
                    functionAction = new FunctionKeyAction((byte) 1, number, keyboard);
                    composer.updateRememberedValue(functionAction);
                }
                keyButton(functionLabel, false, (Function0) functionAction, composer, 0, 2);
            }
            composer.endReplaceGroup();
            // The first composer.endNode() closes the scrolling inner row. The icon buttons after it
            // belong to the outer bar, and the second composer.endNode() closes that bar.
            composer.endNode();
            EmptyModifier none = EmptyModifier.INSTANCE;
            // dirty >> 6 & 0xe moves the onPaste group from 0x180 down to bits 1–2. For example,
            // 256 >> 6 = 4 and 128 >> 6 = 2. The button is 44 wide through the layout helper and
            // draws the fixed paste icon.
            Checks.iconButton(onPaste, androidx.compose.foundation.layout.d.j(none, 44.0F), false, null, ComposeLambdas.PASTE_ICON, composer,
                    dirty >> 6 & 0xe | 0x30030, 28);
            // dirty >> 9 & 0xe does the same for onToggleKeyboard (2048 → 4, 1024 → 2). The icon
            // lambda is remembered with keyboardVisible, so it is redrawn when that flag changes.
            Checks.iconButton(onToggleKeyboard, androidx.compose.foundation.layout.d.j(none, 44.0F), false, null,
                    ComposeLambdas.rememberLambda(-1118726663, new KeyboardToggleIcon((byte) 1, keyboardVisible), composer), composer, dirty >> 9 & 0xe | 0x30030, 28);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // KeyboardPanelRecomposer stores all five arguments and the caller's changed bits.
            scope.updateScope(new KeyboardPanelRecomposer(keyboard, keyboardVisible, onPaste, onToggleKeyboard, modifier, changed));
        }
    }

    public static final void modifierKey(String label, ModifierKeyType state, Function0 onClick, Composer composer, int changed)
    {
        composer.startRestartGroup(1229532651);
        // The label is not checked here, and callers pass 6 for it. state is compared by its
        // ordinal, not by identity. With the mask 0x93 and target 146, the body is skipped only
        // when the ordinal check gives 16 and the onClick check gives 128.
        if (((changed | (composer.changed(state.ordinal()) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            Step none = EmptyModifier.INSTANCE;
            // The geometry matches keyButton except that the width number is 48 instead of 44, so
            // the modifier keys are drawn wider.
            Step shaped = UiToolkit.clip(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.c.g(none,
                    2.0F, 4.0F), 48.0F, 0.0F, 2), 36.0F), Shapes.rounded(8.0F));
            // The color is chosen by ordinal: 0 gives keyColor, 1 gives StatusColors.ACCENT at 45%
            // alpha, and 2 gives the full accent. Any other ordinal reaches
            // Assertions.noWhenBranchMatched().
            int ordinal = state.ordinal();
            long color;
            if (ordinal != 0)
            {
                if (ordinal != 1)
                {
                    if (ordinal != 2)
                    {
                        Assertions.noWhenBranchMatched();
                        return;
                    }
                    color = StatusColors.ACCENT;
                }
                else
                {
                    color = Colors.withAlpha(StatusColors.ACCENT, 0.45F);
                }
            }
            else
            {
                color = keyColor;
            }
            // Only LOCK adds a 2-wide border in white at 70% alpha with the same 8-radius shape.
            // The click handler is attached after the background and border, and the horizontal
            // numbers 10 and 0 come last.
            Step modifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(shaped,
                    color, ComposeLambdas.RECTANGLE_SHAPE).andThen(state == ModifierKeyType.LOCK ? CompareUtils.border(none, 2.0F, Colors.withAlpha(Colors.WHITE, 0.7F), Shapes.rounded(8.0F)) : none), false, null, onClick,
                    7), 10.0F, 0.0F, 2);
            TextIntrinsics policy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Step materialized = UiToolkit.materialize(composer, modifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            Updaters.set(composer, NodeUpdaters.SET_MEASURE_POLICY, policy);
            Updaters.set(composer, NodeUpdaters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), keyHash))
            {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, NodeUpdaters.SET_MODIFIER, materialized);
            // The label is bold in every state except OFF. The flag value 3462 marks the label as
            // caller-fixed, and the 131026 mask leaves the other text arguments at their defaults.
            TextBox.text(label, null, Colors.WHITE, Units.sp(14), state != ModifierKeyType.OFF ? FontWeights.BOLD : FontWeights.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3462, 0, 131026);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // The byte 6 picks the modifier-key block in ModifierKeyRecomposer, which stores the
            // arguments and the caller's changed bits.
            scope.updateScope(new ModifierKeyRecomposer(label, state, onClick, changed, (byte) 6));
        }
    }

    /**
     * Full-screen overlay shown for a finished or failed process.
     */
    public static final void processStatusOverlay(TerminalSession emulator, ProcessState processState, Function0 onAction, Composer composer, int changed)
    {
        composer.startRestartGroup(-31045269);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (((changed & 8) == 0 ? composer.changed(emulator) : composer.changedInstance(emulator)) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            // processState is compared by ordinal. With emulator and onAction it forms three
            // groups, and the mask 0x93 against 146 skips the body only when all three read
            // unchanged.
            dirty |= composer.changed(processState.ordinal()) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onAction) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The exit code and exit reason flows are collected into state here, and only the
            // state holders are passed to ProcessOverlayContent. Reading their values therefore
            // happens inside the surface content rather than in this function.
            State exitCodeState = Flows.collectAsState(emulator.exitState, composer);
            State exitReasonState = Flows.collectAsState(emulator.terminalError, composer);
            // The scrim fills the whole size with black at 60% alpha.
            Step scrim = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, Colors.withAlpha(Colors.BLACK, 0.6F), ComposeLambdas.RECTANGLE_SHAPE);
            // ConsumeTouches is built once. pointerInput is keyed on the constant
            // Unit.INSTANCE, so the handler is never restarted, and input that reaches the
            // scrim goes to that handler.
            Object blockerSlot = composer.rememberedValue();
            if (blockerSlot == Composer.Companion.getEmpty())
            {
                blockerSlot = new ConsumeTouches(2, null, (byte) 1);
                composer.updateRememberedValue(blockerSlot);
            }
            Function2 blocker = (Function2) blockerSlot;
            Step modifier = PointerInput.pointerInput(scrim, Unit.INSTANCE, blocker);
            TextIntrinsics policy = Boxes.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Step materialized = UiToolkit.materialize(composer, modifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            Updaters.set(composer, NodeUpdaters.SET_MEASURE_POLICY, policy);
            Updaters.set(composer, NodeUpdaters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), keyHash))
            {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(composer, NodeUpdaters.SET_MODIFIER, materialized);
            RoundedShape shape = Shapes.rounded(20.0F);
            long surfaceColor = ((ThemeColors) composer.consume(ColorSchemes.LOCAL)).surface;
            // The card uses the layout helper with 24 on an empty modifier, a 20-radius rounded
            // shape and the palette's surface color. Its content receives the process state, the
            // Context, the emulator, onAction and both collected states.
            Surfaces.surface(androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 24.0F), shape, surfaceColor, 0L, 0.0F, 0.0F,
                    ComposeLambdas.rememberLambda(-1524397654, new ProcessOverlayContent(processState, context, emulator, onAction, exitCodeState, exitReasonState), composer), composer, 12582918, 120);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // ProcessOverlayRecomposer stores the three arguments and the caller's changed bits.
            scope.updateScope(new ProcessOverlayRecomposer(emulator, processState, onAction, changed));
        }
    }

    public static final void terminalScreen(TerminalSession emulator, KeyEventHandler keyboard, SessionState session, Function0 onBack, Composer composer, int changed)
    {
        SnapshotMutationPolicy structural = SnapshotStateKt.structuralEqualityPolicy();
        composer.startRestartGroup(-80579745);
        int dirty;
        // There are four argument groups: emulator (bits 1–2, with bit 8), keyboard (0x30, with
        // 0x40), session (0x180, with 0x200) and onBack (0xc00). Each group's check runs only when
        // the caller left its bits at zero.
        if ((changed & 6) == 0)
        {
            dirty = (((changed & 8) == 0 ? composer.changed(emulator) : composer.changedInstance(emulator)) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(keyboard) : composer.changedInstance(keyboard)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0)
        {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        // The target 1170 (0x492) under mask 0x493 needs emulator=2, keyboard=16, session=128 and
        // onBack=1024 together with a true composer.getSkipping() before the whole screen body is skipped.
        if ((dirty & 0x493) == 1170 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            // The app object, the Context and the View are read once at the top, and they are
            // passed into several remembered actions further down.
            CylenorApp app = UiToolkit.app();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // Five emulator flows become states here: connection, process, title, latency and
            // channel. Their values are read at many points below, so each read follows the latest
            // emitted value.
            State connectionState = Flows.collectAsState(emulator.statusState, composer);
            State processState = Flows.collectAsState(emulator.terminalState, composer);
            State titleState = Flows.collectAsState(emulator.hostName, composer);
            State latencyState = Flows.collectAsState(emulator.rttState, composer);
            State channelState = Flows.collectAsState(emulator.webView, composer);
            String title = (String) titleState.getValue();
            if (Strings.isBlank(title))
            {
                title = emulator.hostId;
                // Six-character codes are shown as two groups of three.
                if (title.length() == 6)
                {
                    title = ComposeHelpers.concat(title.substring(0, 3), " ", title.substring(3));
                }
            }
            // connected is true only for the ConnectedState singleton. It gates the latency text,
            // the opening notice and the process overlay, and it is one of the keys of the
            // keyboard-sync effect.
            boolean connected = CompareUtils.areEqual((ConnectionState) connectionState.getValue(), ConnectedState.INSTANCE);
            // Six remembered states are owned by this screen. Menu-expanded, confirm-visible,
            // info-visible, keyboard-shown and IME-was-visible start false, and the panel text
            // starts null. None of them is ever invalidated, so they live as long as this call
            // site.
            Object menuSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuSlot == empty)
            {
                menuSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(menuSlot);
            }
            MutableState menuExpanded = (MutableState) menuSlot;
            Object panelSlot = composer.rememberedValue();
            if (panelSlot == empty)
            {
                panelSlot = SnapshotStateKt.mutableStateOf(null, structural);
                composer.updateRememberedValue(panelSlot);
            }
            MutableState panelText = (MutableState) panelSlot;
            Object confirmVisibleSlot = composer.rememberedValue();
            if (confirmVisibleSlot == empty)
            {
                confirmVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(confirmVisibleSlot);
            }
            MutableState confirmDialogVisible = (MutableState) confirmVisibleSlot;
            Object infoVisibleSlot = composer.rememberedValue();
            if (infoVisibleSlot == empty)
            {
                infoVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(infoVisibleSlot);
            }
            MutableState infoDialogVisible = (MutableState) infoVisibleSlot;
            Object keyboardSlot = composer.rememberedValue();
            if (keyboardSlot == empty)
            {
                keyboardSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(keyboardSlot);
            }
            MutableState keyboardShown = (MutableState) keyboardSlot;
            ConnectionState connection = (ConnectionState) connectionState.getValue();
            // The connection effect is rebuilt when the composer reports a change for the state
            // holder or when the onBack group reads exactly 2048. It is launched keyed on the
            // current connection value, so each new state value starts it again.
            boolean connectionChanged = composer.changed(connectionState);
            int backFlags = dirty & 0x1c00;
            boolean connectionInvalid = connectionChanged | backFlags == 2048;
            Object connectionEffect = composer.rememberedValue();
            if (connectionInvalid || connectionEffect == empty)
            {
                connectionEffect = new ConnectionEffect(onBack, connectionState, null, (byte) 1);
                composer.updateRememberedValue(connectionEffect);
            }
            Effects.launchedEffect(composer, (Function2) connectionEffect, connection);
            // The IME visibility comes from the current insets. The boxed value becomes the effect
            // key, and the primitive is used for the change check.
            Boolean imeVisibleValue = (Boolean) InsetsAccess.current(composer).ime.visible.getValue();
            boolean imeVisible = imeVisibleValue;
            Object imeSlot = composer.rememberedValue();
            if (imeSlot == empty)
            {
                imeSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(imeSlot);
            }
            MutableState imeWasVisible = (MutableState) imeSlot;
            Boolean keyboardValue = (Boolean) keyboardShown.getValue();
            Boolean connectedKey = connected;
            boolean connectedChanged = composer.changed(connected);
            int sessionFlags = dirty & 0x380;
            // The sync effect depends on connected and on session: it is rebuilt when the session
            // group reads 256, or when bit 0x200 is set and composer.changedInstance(session) returns true. It
            // is launched with both the keyboard-shown value and connected as keys.
            boolean syncInvalid = connectedChanged | (sessionFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(session));
            Object syncEffect = composer.rememberedValue();
            if (syncInvalid || syncEffect == empty)
            {
                syncEffect = new KeyboardSyncEffect(connected, session, keyboardShown, null);
                composer.updateRememberedValue(syncEffect);
            }
            Effects.launchedEffectWithKeys(keyboardValue, connectedKey, (Function2) syncEffect, composer);
            ProcessState process = (ProcessState) processState.getValue();
            // The process effect is keyed on the current ProcessState value and gets the process
            // state holder and the keyboard-shown state.
            boolean processChanged = composer.changed(processState);
            Object processEffect = composer.rememberedValue();
            if (processChanged || processEffect == empty)
            {
                processEffect = new SessionStatusContinuation(processState, keyboardShown, null, (byte) 1);
                composer.updateRememberedValue(processEffect);
            }
            Effects.launchedEffect(composer, (Function2) processEffect, process);
            // The IME effect receives the current visibility, the remembered previous-visibility
            // state and keyboardShown, and it is keyed on the boxed visibility.
            boolean imeChanged = composer.changed(imeVisible);
            Object imeEffect = composer.rememberedValue();
            if (imeChanged || imeEffect == empty)
            {
                imeEffect = new ImeVisibilityEffect(imeVisible, imeWasVisible, keyboardShown, null);
                composer.updateRememberedValue(imeEffect);
            }
            Effects.launchedEffect(composer, (Function2) imeEffect, imeVisibleValue);
            // The emulator's two bits are kept so they can be reused in every action test that
            // depends on the emulator.
            int emulatorFlags = dirty & 0xe;
            // The channel effect is rebuilt when the emulator check passes or when the View is
            // reported changed. It is keyed on the emulator itself and receives the keyboard-shown
            // and panel-text states.
            boolean channelInvalid = (emulatorFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(emulator)) | composer.changedInstance(view);
            Object channelEffect = composer.rememberedValue();
            if (channelInvalid || channelEffect == empty)
            {
                channelEffect = new ChannelEffect(emulator, view, keyboardShown, panelText, null, (byte) 6);
                composer.updateRememberedValue(channelEffect);
            }
            Function2 channelBlock = (Function2) channelEffect;
            // 8 | emulatorFlags forwards the emulator's bits with bit 8 set, so
            // processStatusOverlay and showStatusMessage choose the same composer check for
            // emulator that this function used.
            int emulatorChanged = 8 | emulatorFlags;
            Effects.launchedEffect(composer, channelBlock, emulator);
            // The back action depends only on onBack and is rebuilt when its group reads exactly
            // 2048.
            int backInvalid = backFlags == 2048 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            if (backInvalid != 0 || backAction == empty)
            {
                backAction = new BackAction(onBack, (byte) 2);
                composer.updateRememberedValue(backAction);
            }
            // The handler is given false as its first argument and the remembered back action.
            Dialogs.backHandler(false, (Function0) backAction, composer, 0, 1);
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
            // Keyboard height above the navigation bar, never negative.
            int imeBottom = InsetsAccess.current(composer).ime.currentInsets().bottom - InsetsAccess.current(composer).navigationBars.currentInsets().bottom;
            if (imeBottom < 0)
            {
                imeBottom = 0;
            }
            // The clamped pixel height is turned into dp with the current screen density. The
            // pixel value becomes the effect key, and the dp value goes to the effect and to the
            // hint's bottom padding.
            float imeInset = density.pxToDp(imeBottom);
            Integer imeBottomKey = imeBottom;
            // The inset effect is rebuilt when the emulator check passes or when
            // composer.changed(imeInset) returns true, and it is keyed on the integer pixel height.
            boolean insetInvalid = (emulatorFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(emulator)) | composer.changed(imeInset);
            Object insetEffect = composer.rememberedValue();
            if (insetInvalid || insetEffect == empty)
            {
                insetEffect = new ImeInsetEffect(emulator, imeInset, null, (byte) 1);
                composer.updateRememberedValue(insetEffect);
            }
            Effects.launchedEffect(composer, (Function2) insetEffect, imeBottomKey);
            FillElement fillSize = androidx.compose.foundation.layout.d.c;
            // The root column fills the screen with backgroundColor and is padded by the combined
            // status-bar and display-cutout insets. The IME inset is handled separately through
            // the key bar offset and the hint padding.
            Step screenModifier = androidx.compose.foundation.a.b(fillSize, backgroundColor, ComposeLambdas.RECTANGLE_SHAPE);
            InsetSource statusBars = InsetsAccess.current(composer).statusBars;
            InsetSource displayCutout = InsetsAccess.current(composer).displayCutout;
            Step paddedModifier = InsetPadding.windowPadding(screenModifier, new CombinedInsets(statusBars, displayCutout));
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(UiToolkit.ARRANGEMENT_TOP, Alignments.START, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Step columnMaterialized = UiToolkit.materialize(composer, paddedModifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeAssigner setLocals = NodeUpdaters.SET_LOCALS;
            Updaters.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), columnHash))
            {
                ComposeHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            NodeAssigner setModifier = NodeUpdaters.SET_MODIFIER;
            Updaters.set(composer, setModifier, columnMaterialized);
            // The latency value and the menu flag are read here once, for the status bar call
            // below.
            Float latency = (Float) latencyState.getValue();
            boolean menuOpen = (Boolean) menuExpanded.getValue();
            // The menu setter is a StateSetter on menuExpanded with byte 9, and it is built only
            // once.
            Object menuChangeSlot = composer.rememberedValue();
            if (menuChangeSlot == empty)
            {
                menuChangeSlot = new StateSetter(menuExpanded, (byte) 9);
                composer.updateRememberedValue(menuChangeSlot);
            }
            Transform onMenuExpandedChange = (Transform) menuChangeSlot;
            // The copy action gets the menu state, the emulator and the panel-text state, and it
            // is rebuilt only through the emulator test.
            int copyInvalid = emulatorFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(emulator)) ? 0 : 1;
            Object copySlot = composer.rememberedValue();
            if (copyInvalid != 0 || copySlot == empty)
            {
                copySlot = new CopyTextAction(menuExpanded, emulator, panelText, (byte) 8);
                composer.updateRememberedValue(copySlot);
            }
            Function0 onCopy = (Function0) copySlot;
            // The menu paste action is rebuilt when the app object, the Context or the emulator
            // changes. The emulator action and the two dialog openers follow the same pattern, and
            // the openers are fixed once because they only hold remembered states.
            boolean pasteInvalid = composer.changedInstance(app) | composer.changedInstance(context) | (emulatorFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(emulator));
            Object pasteSlot = composer.rememberedValue();
            if (pasteInvalid || pasteSlot == empty)
            {
                pasteSlot = new MenuPasteAction(menuExpanded, app, context, emulator, (byte) 7);
                composer.updateRememberedValue(pasteSlot);
            }
            Function0 onPaste = (Function0) pasteSlot;
            int emulatorActionInvalid = emulatorFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(emulator)) ? 0 : 1;
            Object emulatorActionSlot = composer.rememberedValue();
            if (emulatorActionInvalid != 0 || emulatorActionSlot == empty)
            {
                emulatorActionSlot = new MenuEmulatorAction(emulator, menuExpanded, (byte) 0);
                composer.updateRememberedValue(emulatorActionSlot);
            }
            Function0 onEmulatorAction = (Function0) emulatorActionSlot;
            Object showInfoSlot = composer.rememberedValue();
            if (showInfoSlot == empty)
            {
                showInfoSlot = new MenuDialogAction(menuExpanded, infoDialogVisible, (byte) 2);
                composer.updateRememberedValue(showInfoSlot);
            }
            Function0 onShowInfo = (Function0) showInfoSlot;
            Object showConfirmSlot = composer.rememberedValue();
            if (showConfirmSlot == empty)
            {
                showConfirmSlot = new MenuDialogAction(menuExpanded, confirmDialogVisible, (byte) 3);
                composer.updateRememberedValue(showConfirmSlot);
            }
            Function0 onShowConfirm = (Function0) showConfirmSlot;
            // 0x30008 sets the onMenuExpandedChange group to 0x30, so its check is skipped, and it
            // sets bit 8 for the emulator. dirty << 9 & 0x380000 moves onBack from 0xc00/0x1000 up
            // to showStatusBar's 0x180000 group. For example, 2048 << 9 = 1048576, the "true" code
            // there.
            showStatusBar(emulator, title, connected, latency, menuOpen, onMenuExpandedChange, onBack, onCopy, onPaste, onEmulatorAction, onShowInfo, onShowConfirm, composer, 0x30008 | emulatorFlags | dirty << 9 & 0x380000);
            // The content box takes all space left below the status bar with weight 1 and fill
            // true. The channel view, the hidden session view and every overlay are stacked in it,
            // starting from the top-start corner.
            Step contentModifier = new LayoutWeightElement(1.0F, true).andThen(androidx.compose.foundation.layout.d.a);
            TextIntrinsics contentPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int contentHash = composer.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Step contentMaterialized = UiToolkit.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, contentPolicy);
            Updaters.set(composer, setLocals, contentLocals);
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), contentHash))
            {
                ComposeHelpers.updateKeyHash(contentHash, composer, contentHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, contentMaterialized);
            // The current ClientChannel value is passed to composer.startMovableGroup, and the matching
            // composer.endMovableGroup() comes right after the view. The factory below is rebuilt when the
            // composer reports a change for the channel state holder.
            composer.startMovableGroup(1520097836, (TerminalWebView) channelState.getValue());
            boolean channelChanged = composer.changed(channelState);
            Object channelFactorySlot = composer.rememberedValue();
            if (channelChanged || channelFactorySlot == empty)
            {
                channelFactorySlot = new StateSetter(channelState, (byte) 10);
                composer.updateRememberedValue(channelFactorySlot);
            }
            Transform channelFactory = (Transform) channelFactorySlot;
            Object channelUpdateSlot = composer.rememberedValue();
            if (channelUpdateSlot == empty)
            {
                channelUpdateSlot = new StatelessLambda((byte) 20);
                composer.updateRememberedValue(channelUpdateSlot);
            }
            // The channel view is given the remembered factory, the fill size and a fixed update
            // lambda (StatelessLambda byte 20). The value 3120 is the flag word for these fixed
            // arguments.
            androidx.compose.ui.viewinterop.a.b(channelFactory, fillSize, (Transform) channelUpdateSlot, null, composer, 3120, 20);
            composer.endMovableGroup();
            int sessionInvalid;
            // The session view factory depends only on session, using the same test as the sync
            // effect: the group reads 256, or bit 0x200 is set and composer.changedInstance(session) returns
            // true.
            if (sessionFlags != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(session)))
            {
                sessionInvalid = 0;
            }
            else
            {
                sessionInvalid = 1;
            }
            Object sessionViewSlot = composer.rememberedValue();
            if (sessionInvalid != 0 || sessionViewSlot == empty)
            {
                sessionViewSlot = new SessionViewFactory(session, (byte) 11);
                composer.updateRememberedValue(sessionViewSlot);
            }
            Transform sessionView = (Transform) sessionViewSlot;
            EmptyModifier none = EmptyModifier.INSTANCE;
            // The session view is 1 in size and placed at the HIDDEN_VIEW alignment in the box, so
            // it is part of the view tree but takes no visible room.
            Step tinySize = androidx.compose.foundation.layout.d.j(none, 1.0F);
            Alignment hiddenViewAlignment = Alignments.HIDDEN_VIEW;
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            androidx.compose.ui.viewinterop.a.a(sessionView, boxScope.a(tinySize, hiddenViewAlignment), null, composer, 0);
            // Each optional overlay opens a group with its own key in both branches, so the slots
            // read later keep their place whether or not the overlay is shown. The opening notice
            // appears only while connected and the process is OPENING.
            if (connected && (ProcessState) processState.getValue() == ProcessState.OPENING)
            {
                composer.startReplaceGroup(-121155854);
                RoundedShape openingShape = Shapes.rounded(16.0F);
                long openingColor = Colors.withAlpha(Colors.BLACK, 0.75F);
                // The notice is anchored at the top center with 12 applied through the layout
                // helper, on black at 75% alpha with a 16-radius shape.
                Surfaces.surface(androidx.compose.foundation.layout.c.j(boxScope.a(none, Alignments.TOP_CENTER), 0.0F, 12.0F, 0.0F, 0.0F, 13), openingShape, openingColor, 0L,
                        0.0F, 0.0F, ComposeLambdas.OPENING_NOTICE, composer, 12583296, 120);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(-120414489);
                composer.endReplaceGroup();
            }
            // The process overlay is shown only while connected and when the process has EXITED or
            // FAILED. Its action, EmulatorAppAction with byte 0, is rebuilt when the app object or
            // the emulator changes.
            if (connected && ((ProcessState) processState.getValue() == ProcessState.EXITED || (ProcessState) processState.getValue() == ProcessState.FAILED))
            {
                composer.startReplaceGroup(-120288753);
                ProcessState currentProcess = (ProcessState) processState.getValue();
                boolean processActionInvalid = composer.changedInstance(app) | (emulatorFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(emulator));
                Object processActionSlot = composer.rememberedValue();
                if (processActionInvalid || processActionSlot == empty)
                {
                    processActionSlot = new EmulatorAppAction(app, emulator, (byte) 0);
                    composer.updateRememberedValue(processActionSlot);
                }
                Function0 onProcessAction = (Function0) processActionSlot;
                processStatusOverlay(emulator, currentProcess, onProcessAction, composer, emulatorChanged);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(-120204185);
                composer.endReplaceGroup();
            }
            ConnectionState currentConnection = (ConnectionState) connectionState.getValue();
            boolean statusActionInvalid = composer.changedInstance(app) | (emulatorFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(emulator));
            Object statusActionSlot = composer.rememberedValue();
            if (statusActionInvalid || statusActionSlot == empty)
            {
                statusActionSlot = new EmulatorAppAction(app, emulator, (byte) 1);
                composer.updateRememberedValue(statusActionSlot);
            }
            Function0 onStatusAction = (Function0) statusActionSlot;
            // The status banner is always called. It receives title in its code parameter, which
            // is the flow title or the grouped emulator code, and the same EmulatorAppAction type
            // with byte 1.
            showStatusMessage(emulator, currentConnection, title, onStatusAction, composer, emulatorChanged);
            // The hint surface appears only for non-empty hint text. It sits at the bottom center
            // with imeInset + 8 as its bottom number, so with a 300 dp keyboard it is drawn 308 dp
            // above the bottom.
            if (((String) keyboard.composingText.getValue()).length() > 0)
            {
                composer.startReplaceGroup(-120010342);
                RoundedShape hintShape = Shapes.rounded(10.0F);
                long hintColor = Colors.withAlpha(Colors.BLACK, 0.85F);
                Surfaces.surface(androidx.compose.foundation.layout.c.j(boxScope.a(none, Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, imeInset + 8.0F, 7), hintShape, hintColor, 0L,
                        0.0F, 0.0F, ComposeLambdas.rememberLambda(1963373705, new HintContent(keyboard, (byte) 6), composer), composer, 12583296, 120);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(-119553433);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The key bar gets the keyboard-shown flag, a paste shortcut that is rebuilt when the
            // app, the Context or the emulator changes, and a toggle on keyboardShown built once.
            boolean keyboardOpen = (Boolean) keyboardShown.getValue();
            boolean pasteKeyInvalid = composer.changedInstance(app) | composer.changedInstance(context) | (emulatorFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(emulator));
            Object pasteKeySlot = composer.rememberedValue();
            if (pasteKeyInvalid || pasteKeySlot == empty)
            {
                pasteKeySlot = new PasteShortcut(app, context, emulator);
                composer.updateRememberedValue(pasteKeySlot);
            }
            Function0 onPasteKey = (Function0) pasteKeySlot;
            Object toggleKeyboardSlot = composer.rememberedValue();
            if (toggleKeyboardSlot == empty)
            {
                toggleKeyboardSlot = new StateAction(keyboardShown, (byte) 8);
                composer.updateRememberedValue(toggleKeyboardSlot);
            }
            Function0 onToggleKeyboard = (Function0) toggleKeyboardSlot;
            // The offset lambda is rebuilt whenever the clamped pixel height changes, so the key
            // bar moves with the IME height.
            boolean offsetChanged = composer.changed(imeBottom);
            Object offsetSlot = composer.rememberedValue();
            if (offsetChanged || offsetSlot == empty)
            {
                offsetSlot = new BottomOffset(imeBottom, (byte) 6);
                composer.updateRememberedValue(offsetSlot);
            }
            // dirty >> 3 & 0xe moves the keyboard's bits (0x30/0x40) down to 0x6/0x8, which are
            // keyboardPanel's first group. 0xc00 marks onToggleKeyboard as caller-fixed, and
            // KeyboardState.STABILITY is added to the flag word.
            keyboardPanel(keyboard, keyboardOpen, onPasteKey, onToggleKeyboard, androidx.compose.foundation.layout.c.d(none, (Transform) offsetSlot), composer,
                    KeyEventHandler.REPEAT_DELAY | 0xc00 | dirty >> 3 & 0xe);
            // This closes the root column. The text panel and the two dialogs are emitted after
            // it, outside the column layout.
            composer.endNode();
            // The bottom text panel is shown only while panelText holds a non-null string. Its
            // copy action depends on the app object and the Context, and its dismiss action is
            // built once with panelText.
            String panel = (String) panelText.getValue();
            if (panel == null)
            {
                composer.startReplaceGroup(342130482);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(342130483);
                boolean panelCopyInvalid = composer.changedInstance(app) | composer.changedInstance(context);
                Object panelCopySlot = composer.rememberedValue();
                if (panelCopyInvalid || panelCopySlot == empty)
                {
                    panelCopySlot = new PanelCopyAction(app, context, panelText, (byte) 12);
                    composer.updateRememberedValue(panelCopySlot);
                }
                Transform onPanelCopy = (Transform) panelCopySlot;
                Object panelDismissSlot = composer.rememberedValue();
                if (panelDismissSlot == empty)
                {
                    panelDismissSlot = new StateAction(panelText, (byte) 9);
                    composer.updateRememberedValue(panelDismissSlot);
                }
                // The value 384 fills showTextPanel's onDismiss group, which that function never
                // checks on its own.
                showTextPanel(panel, onPanelCopy, (Function0) panelDismissSlot, composer, 384);
                composer.endReplaceGroup();
            }
            // The info dialog uses fixed title and text lambdas. Its dismiss action and its button
            // lambda both hold infoDialogVisible.
            if ((Boolean) infoDialogVisible.getValue())
            {
                composer.startReplaceGroup(342386357);
                Object infoDismissSlot = composer.rememberedValue();
                if (infoDismissSlot == empty)
                {
                    infoDismissSlot = new StateAction(infoDialogVisible, (byte) 10);
                    composer.updateRememberedValue(infoDismissSlot);
                }
                Effects.alertDialog((Function0) infoDismissSlot, ComposeLambdas.rememberLambda(-1825802894, new DismissButtonContent(infoDialogVisible, (byte) 4), composer), null, null, null,
                        ComposeLambdas.INFO_DIALOG_TITLE, ComposeLambdas.INFO_DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(342707331);
                composer.endReplaceGroup();
            }
            // The confirm dialog's text is formatted with the same title shown in the status bar.
            // Its confirm action depends on the app object and the emulator and also receives the
            // confirm-visible state.
            if ((Boolean) confirmDialogVisible.getValue())
            {
                composer.startReplaceGroup(342753056);
                String dialogTitle = Widgets.string(2131362361, composer);
                String dialogText = Widgets.formattedString(2131362360, new Object[] {title}, composer);
                String confirmLabel = Widgets.string(2131362359, composer);
                Object confirmDismissSlot = composer.rememberedValue();
                if (confirmDismissSlot == empty)
                {
                    confirmDismissSlot = new StateAction(confirmDialogVisible, (byte) 6);
                    composer.updateRememberedValue(confirmDismissSlot);
                }
                Function0 onDismissDialog = (Function0) confirmDismissSlot;
                boolean confirmInvalid = composer.changedInstance(app) | (emulatorFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(emulator));
                Object confirmActionSlot = composer.rememberedValue();
                if (confirmInvalid || confirmActionSlot == empty)
                {
                    confirmActionSlot = new ConfirmAction(app, emulator, confirmDialogVisible, (byte) 1);
                    composer.updateRememberedValue(confirmActionSlot);
                }
                Dialogs.confirmDialog(dialogTitle, dialogText, confirmLabel, onDismissDialog, (Function0) confirmActionSlot, true, composer, 199680, 0);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(343161667);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // The byte 1 picks the screen block in ScreenRecomposer, which is the same class
            // showStatusMessage uses with byte 2.
            scope.updateScope(new ScreenRecomposer(emulator, keyboard, session, onBack, changed, (byte) 1));
        }
    }

    /**
     * Asks the page for its copyable text and passes it on; passes an empty string when the page is not ready.
     */
    public static final void copySelection(TerminalSession emulator, MutableState panelText)
    {
        // The result always goes through one StateSetter on panelText with byte 11, whether it
        // comes from the page callback or from the fallback below.
        StateSetter onText = new StateSetter(panelText, (byte) 11);
        TerminalWebView channel = emulator.getWebView();
        // The script runs only when the channel reports ready and not released. CopyTextCallback
        // receives both the setter and the channel.
        if (channel.pageReady && !channel.destroyed)
        {
            channel.evaluateJavascript("cylenor.copyText(2000)", new JsonStringCallback(onText, channel));
            return;
        }
        // The fallback calls the setter at once with an empty string, not null, in the same call.
        onText.invoke("");
    }

    /**
     * Sends the clipboard text to the terminal as a paste event, cut to at most 524288 characters.
     * Shows a toast when the clipboard holds no text.
     */
    public static final void pasteClipboard(CylenorApp app, Context context, TerminalSession emulator)
    {
        // Null and empty clipboard text both go to the toast below. The channel is taken from
        // emulator.currentChannel() only when there is text to send.
        String text = app.getClipboard().readClipboardText();
        if (text != null && text.length() != 0)
        {
            if (text.length() == 0)
            {
                return;
            }
            TerminalWebView channel = emulator.getWebView();
            // Text of exactly 524288 characters is sent unchanged. Longer text is cut with an end
            // index returned by Checks.safeEndIndex rather than at the limit itself.
            if (text.length() > 524288)
            {
                text = text.substring(0, Checks.safeEndIndex(text, 524288));
            }
            // The text is sent as a "paste" event on the current channel with no check of its
            // ready or released flags, unlike copySelection.
            channel.callJs("paste", text);
            return;
        }
        // The message is a resource string shown with duration 0, which is Toast.LENGTH_SHORT.
        Toast.makeText(context, 2131362254, 0).show();
    }

    public static final void showStatusBar(TerminalSession emulator, String title, boolean connected, Float latencyMs, boolean menuExpanded, Transform onMenuExpandedChange,
            Function0 onBack, Function0 onCopy, Function0 onPaste, Function0 onEmulatorAction, Function0 onShowInfo, Function0 onShowConfirm, Composer composer, int changed)
    {
        composer.startRestartGroup(747547156);
        int dirty;
        if ((changed & 6) == 0)
        {
            // Ten groups follow, each two bits wide and three bits apart, from emulator at bits
            // 1–2 up to onEmulatorAction at 0x30000000. onShowInfo and onShowConfirm have no
            // group, so they never take part in the skip test.
            dirty = (((changed & 8) == 0 ? composer.changed(emulator) : composer.changedInstance(emulator)) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changed(connected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0)
        {
            dirty |= composer.changed(latencyMs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0)
        {
            dirty |= composer.changed(menuExpanded) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0)
        {
            dirty |= composer.changedInstance(onMenuExpandedChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0)
        {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0)
        {
            dirty |= composer.changedInstance(onCopy) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0)
        {
            dirty |= composer.changedInstance(onPaste) ? 67108864 : 33554432;
        }
        int allFlags = (0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(onEmulatorAction) ? 536870912 : 268435456) : dirty;
        // The target 306783378 is 0x12492492, which means every one of the ten groups holds its
        // "false" code with bit 0 clear. For example, a true check on latencyMs adds 2048 instead
        // of 1024 and forces the body to run.
        if ((allFlags & 0x12492493) == 306783378 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            // The menu state and the connection state are collected from the emulator here. The
            // connected argument is still used separately, to decide whether latency is shown.
            State menuState = Flows.collectAsState(emulator.fontSize, composer);
            ConnectionState state = (ConnectionState) Flows.collectAsState(emulator.statusState, composer).getValue();
            // The dot color is GOOD when connected and WARNING for error, reconnecting or idle.
            // Every other state gives ERROR, including disconnected, closed and failed.
            long dotColor = CompareUtils.areEqual(state, ConnectedState.INSTANCE) ? StatusColors.GOOD
                    : !(state instanceof ErrorConnectionState) && !(state instanceof ReconnectingState) && !CompareUtils.areEqual(state, IdleState.INSTANCE) ? StatusColors.ERROR : StatusColors.WARNING;
            FillElement fillWidth = androidx.compose.foundation.layout.d.a;
            Shape rectangle = ComposeLambdas.RECTANGLE_SHAPE;
            // The bar is 48 high through the layout helper on the keyActiveColor background, and
            // the trailing 4 is applied last.
            Step barModifier = androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.a.b(fillWidth,
                    keyActiveColor, rectangle), 48.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            ColumnMeasurePolicy rowPolicy = RowPolicies.measurePolicy(UiToolkit.ARRANGEMENT_START, centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Step rowMaterialized = UiToolkit.materialize(composer, barModifier);
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            NodeAssigner setLocals = NodeUpdaters.SET_LOCALS;
            Updaters.set(composer, setLocals, rowLocals);
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), rowHash))
            {
                ComposeHelpers.updateKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeAssigner setModifier = NodeUpdaters.SET_MODIFIER;
            Updaters.set(composer, setModifier, rowMaterialized);
            // allFlags >> 18 & 0xe moves the onBack group from 0x180000/0x200000 down to bits 1–3.
            // For example, 1048576 >> 18 = 4.
            Checks.iconButton(onBack, null, false, null, ComposeLambdas.BACK_ICON, composer, allFlags >> 18 & 0xe | 0x30000, 30);
            EmptyModifier none = EmptyModifier.INSTANCE;
            // The status dot is an 8-size circle filled with dotColor, followed by an 8-wide
            // spacer.
            Boxes.box(androidx.compose.foundation.a.b(UiToolkit.clip(androidx.compose.foundation.layout.d.j(none, 8.0F), Shapes.CIRCLE), dotColor, rectangle),
                    composer, 0);
            Widgets.spacer(composer, androidx.compose.foundation.layout.d.n(none, 8.0F));
            VectorImage terminalIcon = Updaters.terminalIcon();
            long white = Colors.WHITE;
            long iconTint = Colors.withAlpha(white, 0.7F);
            // The terminal icon is 18 in size and tinted white at 70% alpha, and a 6-wide spacer
            // comes after it.
            IconComposables.icon(terminalIcon, null, androidx.compose.foundation.layout.d.j(none, 18.0F), iconTint, composer, 3504, 0);
            Widgets.spacer(composer, androidx.compose.foundation.layout.d.n(none, 6.0F));
            CompositionLocal typography = TypeScales.LOCAL;
            TextStyle titleStyle = ((TypeScale) composer.consume(typography)).titleStyle;
            // The title takes weight 1 without fill, so it shrinks before the trailing items.
            // allFlags >> 3 & 0xe forwards the title group (0x30 → 0x6), and the text uses the
            // typography's titleStyle.
            TextBox.text(title, new LayoutWeightElement(1.0F, false), white, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    allFlags >> 3 & 0xe | 0x180, 3120, 55288);
            // The latency text is emitted only while connected, inside its own group.
            if (connected)
            {
                composer.startReplaceGroup(811012308);
                Widgets.spacer(composer, androidx.compose.foundation.layout.d.n(none, 8.0F));
                Integer latency;
                if (latencyMs != null)
                {
                    // The float is truncated toward zero, so 59.9 becomes 59 and 149.99 becomes
                    // 149.
                    latency = (int) latencyMs.floatValue();
                }
                else
                {
                    latency = null;
                }
                // A null latency shows "— ms" in white at 50% alpha. Otherwise the color is GOOD
                // below 60, WARNING below 150 and ERROR from 150 up, so 59 is GOOD, 60 is WARNING
                // and 150 is ERROR.
                TextBox.text(latency != null ? latency + " ms" : "\u2014 ms", null,
                        latency == null ? Colors.withAlpha(white, 0.5F)
                        : latency.intValue() < 60 ? StatusColors.GOOD : latency.intValue() < 150 ? StatusColors.WARNING : StatusColors.ERROR, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).labelStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(811463978);
                composer.endReplaceGroup();
            }
            // A flexible spacer with weight 1 and fill true pushes the menu box to the end of the
            // bar.
            Widgets.spacer(composer, new LayoutWeightElement(1.0F, true));
            TextIntrinsics menuPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int menuHash = composer.getCompoundKeyHash();
            CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
            Step menuMaterialized = UiToolkit.materialize(composer, none);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, menuPolicy);
            Updaters.set(composer, setLocals, menuLocals);
            if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), menuHash))
            {
                ComposeHelpers.updateKeyHash(menuHash, composer, menuHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, menuMaterialized);
            // Both menu lambdas depend only on onMenuExpandedChange and are rebuilt when its group
            // reads exactly 131072. The bits 0x30000 that terminalScreen passes never reach that
            // value, so from that caller they are built once.
            int expandFlags = allFlags & 0x70000;
            int openInvalid = expandFlags == 131072 ? 1 : 0;
            Object openSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (openInvalid != 0 || openSlot == empty)
            {
                openSlot = new MenuToggle(onMenuExpandedChange, (byte) 12);
                composer.updateRememberedValue(openSlot);
            }
            // MenuToggle byte 12 is attached to the menu icon and byte 13 to the dropdown's
            // dismiss. Both wrap the same onMenuExpandedChange lambda.
            Checks.iconButton((Function0) openSlot, null, false, null, ComposeLambdas.MENU_ICON, composer, 196608, 30);
            int closeInvalid = expandFlags == 131072 ? 1 : 0;
            Object closeSlot = composer.rememberedValue();
            if (closeInvalid != 0 || closeSlot == empty)
            {
                closeSlot = new MenuToggle(onMenuExpandedChange, (byte) 13);
                composer.updateRememberedValue(closeSlot);
            }
            // The dropdown's shown flag is the menuExpanded argument. allFlags >> 12 & 0xe moves
            // its group from 0x6000 to bits 1–2, and the menu content gets the five actions, the
            // emulator and the collected menu state.
            Menus.dropdown(menuExpanded, (Function0) closeSlot, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeLambdas.rememberLambda(698644442, new MenuContent(onCopy, onPaste, onEmulatorAction, onShowInfo, onShowConfirm, emulator, menuState), composer), composer, allFlags >> 12 & 0xe);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // StatusBarRecomposer stores all twelve arguments and the caller's changed bits,
            // including the two dialog actions that the skip test ignores.
            scope.updateScope(new ConfigurableLayer(emulator, title, connected, latencyMs, menuExpanded, onMenuExpandedChange, (ValueSupplier) onBack, (ValueSupplier) onCopy, (ValueSupplier) onPaste, (ValueSupplier) onEmulatorAction, (ValueSupplier) onShowInfo, (ValueSupplier) onShowConfirm, changed));
        }
    }
}
