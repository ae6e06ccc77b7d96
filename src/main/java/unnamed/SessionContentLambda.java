/*
 * One composable callback class with three behaviours chosen by variant. Variant 0 provides a
 * value and nests a remembered variant 1 lambda. Variant 1 draws either the server panel or the
 * device details screen for the session, depending on flag. Any other variant lays out a node
 * holding two buttons bound to a Step. Fields first, second and third hold the captured objects,
 * typed per variant, and every case returns Unit.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import app.cylenor.android.ui.session.SessionActivity;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.jvm.internal.Intrinsics;

public final class SessionContentLambda implements Function2
{
  /**
   * Selects the branch in invoke; the four-argument constructor always sets 2, which falls to the
   * default branch.
   */
  public final byte variant;
  public final Object first;
  public final Object second;
  /**
   * In variants 0 and 1 it picks the screen; in the button variant it enables both buttons.
   */
  public final boolean flag;
  public final Object third;

  public SessionContentLambda(Step step, Function0 firstAction, boolean flag, Function0 secondAction)
  {
    this.variant = 2;
    this.first = step;
    this.second = firstAction;
    this.flag = flag;
    this.third = secondAction;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte variant = this.variant;
    Object layoutStrategy = Composer.Companion.getEmpty();
    Unit unit = Unit.INSTANCE;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (variant)
    {
      case 0: {
        RemoteSession remoteSession = (RemoteSession) first;
        SessionActivity sessionActivity = (SessionActivity) second;
        GamepadVibrationManager gamepadVibrationManager = (GamepadVibrationManager) third;
        Composer composerImpl = (Composer) p1;
        int intValue3 = (Integer) p2;
        int i2 = SessionActivity.DEFAULT_MODE;
        // When the low two bits of the change flags equal 2 and the composer is skipping, the
        // inputs are unchanged, so the whole group is skipped.
        if ((intValue3 & 3) == 2 && composerImpl.getSkipping()) {
          composerImpl.skipToGroupEnd();
        }
        else {
          // Hands this.flag and the same three captured objects to a new variant 1 lambda, so the
          // child renders from the parent's inputs.
          ComposeRuntime.provideValue(true, ComposeWrappers.rememberComposableLambda(592056887, new SessionContentLambda(this.flag, remoteSession, sessionActivity, gamepadVibrationManager, (byte) 1), composerImpl), composerImpl, 54, 0);
        }
        return unit;
      }
      case 1: {
        RemoteSession remoteSession = (RemoteSession) first;
        SessionActivity sessionActivity2 = (SessionActivity) second;
        GamepadVibrationManager gamepadVibrationManager2 = (GamepadVibrationManager) third;
        Composer composerImpl2 = (Composer) p1;
        int intValue2 = (Integer) p2;
        int i3 = SessionActivity.DEFAULT_MODE;
        if ((intValue2 & 3) == 2 && composerImpl2.getSkipping()) {
          composerImpl2.skipToGroupEnd();
        }
        else if (this.flag) {
          composerImpl2.startReplaceGroup(-1463935750);
          SessionInputView sessionInputView = sessionActivity2.inputView;
          // The activity's view must be set before composition reaches this point; otherwise an
          // uninitialized-property exception is thrown.
          if (sessionInputView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
          }
          boolean zChanged = composerImpl2.changedInstance(sessionActivity2);
          Object rememberedValue = composerImpl2.rememberedValue();
          // The exit reference is rebuilt only when the activity instance changes or the slot is
          // still empty, so recomposition reuses one callback object.
          if (zChanged || rememberedValue == layoutStrategy) {
            FunctionReferenceImpl functionReferenceImpl = new FunctionReferenceImpl(0, sessionActivity2, SessionActivity.class, "exit", "exit()V", 0, (byte) 10);
            composerImpl2.updateRememberedValue(functionReferenceImpl);
            rememberedValue = functionReferenceImpl;
          }
          ValueSupplier exitAction = (ValueSupplier) ((KFunction) rememberedValue);
          List items = SessionInputView.mouseButtons;
          AppUiHelpers.drawServerPanel(remoteSession, sessionInputView, gamepadVibrationManager2, exitAction, composerImpl2, 584);
          composerImpl2.endReplaceGroup();
        }
        else {
          composerImpl2.startReplaceGroup(-1463847617);
          SessionInputView sessionInputView2 = sessionActivity2.inputView;
          if (sessionInputView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
          }
          ModifierKeyTracker modifierKeyTracker = sessionActivity2.keyTracker;
          MutableState mutableState8 = sessionActivity2.fullscreenState;
          // Reading enabledState's current value during composition ties this group to that state.
          boolean zBooleanValue = (Boolean) sessionActivity2.landscapeState.getValue();
          boolean zChanged2 = composerImpl2.changedInstance(sessionActivity2);
          Object rememberedValue2 = composerImpl2.rememberedValue();
          // Rotate and exit are remembered in consecutive slots, which are read back by position,
          // so their order must stay fixed.
          if (zChanged2 || rememberedValue2 == layoutStrategy) {
            rememberedValue2 = new FunctionReferenceImpl(0, sessionActivity2, SessionActivity.class, "rotate", "rotate()V", 0, (byte) 11);
            composerImpl2.updateRememberedValue(rememberedValue2);
          }
          ValueSupplier rotateAction = (ValueSupplier) ((KFunction) rememberedValue2);
          boolean zChanged3 = composerImpl2.changedInstance(sessionActivity2);
          Object rememberedValue3 = composerImpl2.rememberedValue();
          if (zChanged3 || rememberedValue3 == layoutStrategy) {
            FunctionReferenceImpl functionReferenceImpl3 = new FunctionReferenceImpl(0, sessionActivity2, SessionActivity.class, "exit", "exit()V", 0, (byte) 12);
            composerImpl2.updateRememberedValue(functionReferenceImpl3);
            rememberedValue3 = functionReferenceImpl3;
          }
          ValueSupplier exitAction2 = (ValueSupplier) ((KFunction) rememberedValue3);
          List items2 = SessionInputView.mouseButtons;
          Set keys = ModifierKeyTracker.modifierKeys;
          ComposeHelper.DeviceDetailsScreen(remoteSession, sessionInputView2, modifierKeyTracker, mutableState8, zBooleanValue, rotateAction, exitAction2, composerImpl2, 584);
          composerImpl2.endReplaceGroup();
        }
        return unit;
      }
      default: {
        Step step = (Step) first;
        Function0 function0 = (Function0) second;
        Function0 function02 = (Function0) third;
        Composer composerImpl3 = (Composer) p1;
        if ((((Integer) p2).intValue() & 3) == 2 && composerImpl3.getSkipping()) {
          composerImpl3.skipToGroupEnd();
        } else {
          // Builds the layout node by hand: it creates the node, emits it when inserting or reuses
          // the existing one, then sets the measure policy, composition locals, composite key hash
          // and modifier.
          TextIntrinsics scopeStateCreate = ScopeFactory.create(LayoutSupport.rowStart, UiConstants.verticalTop, composerImpl3, 0);
          int i5 = composerImpl3.getCompoundKeyHash();
          CompositionLocalMap immutableHashMapCurrentCompositionLocalScope = composerImpl3.getCurrentCompositionLocalMap();
          Step modifierHelper = CoroutineUtils.materializeModifier(composerImpl3, EmptyModifier.INSTANCE);
          NodeFactory function03 = ComposeUiNodeCompanion.Constructor;
          composerImpl3.startReusableNode();
          if (composerImpl3.getInserting()) {
              composerImpl3.createNode(function03);
          } else {
              composerImpl3.useNode();
          }
          Updater.set(composerImpl3, ComposeUiNodeCompanion.SetMeasurePolicy, scopeStateCreate);
          Updater.set(composerImpl3, ComposeUiNodeCompanion.SetResolvedCompositionLocals, immutableHashMapCurrentCompositionLocalScope);
          StateBinder setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
          // The key hash is written only on insertion or when the remembered value differs from
          // it.
          if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), i5)) {
              MathUtils.dispatchAndBind(i5, composerImpl3, i5, setCompositeKeyHash);
          }
          Updater.set(composerImpl3, ComposeUiNodeCompanion.SetModifier, modifierHelper);
          // Each click handler is a StateLambda remembered against step and its own action, and
          // rebuilt when either changes; the two handlers differ only in the action and their byte
          // tag.
          boolean z2 = composerImpl3.changed(step) | composerImpl3.changed(function0);
          Object objRememberedValue4 = composerImpl3.rememberedValue();
          if (z2 || objRememberedValue4 == layoutStrategy) {
              objRememberedValue4 = new StateLambda(function0, step, (byte) 1);
              composerImpl3.updateRememberedValue(objRememberedValue4);
          }
          ValueSupplier firstClick = (ValueSupplier) objRememberedValue4;
          ComposableLambda windowController = ButtonContents.primary;
          boolean enabled = this.flag;
          // Both buttons share the enabled flag; the first uses the primary contents and the
          // second the secondary.
          Buttons.button(firstClick, null, enabled, null, null, null, windowController, composerImpl3, 805306368, 506);
          boolean z3 = composerImpl3.changed(step) | composerImpl3.changed(function02);
          Object rememberedValue5 = composerImpl3.rememberedValue();
          if (z3 || rememberedValue5 == layoutStrategy) {
              rememberedValue5 = new StateLambda(function02, step, (byte) 2);
              composerImpl3.updateRememberedValue(rememberedValue5);
          }
          Buttons.button((ValueSupplier) rememberedValue5, null, enabled, null, null, null, ButtonContents.secondary, composerImpl3, 805306368, 506);
          composerImpl3.endNode();
        }
        return unit;
      }
    }
  }

  /**
   * Used by variant 0 to create its child; the variant byte is passed in, not fixed.
   */
  public SessionContentLambda(boolean flag, RemoteSession session, SessionActivity activity, GamepadVibrationManager gamepadVibrationManager, byte variant)
  {
    this.variant = variant;
    this.flag = flag;
    this.first = session;
    this.second = activity;
    this.third = gamepadVibrationManager;
  }
}
