/*
 * Builds the access-settings section in two nested layers selected by the variant byte. Variant 0
 * draws a rounded card and supplies as its content a copy of this object with variant 1. That copy
 * lays out a padded column: heading and description, the connection name editor, an error status,
 * an optional connect button, a row of three access-level options and a hint. Callbacks are kept
 * in composer slots and rebuilt only when their inputs change, so the order of changed and
 * rememberedValue calls must stay the same between compositions. The mutable states are shared
 * with those callbacks.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cylenor.android.CylenorApp;

import java.util.List;
import kotlin.Unit;
import kotlin.Pair;

public final class AccessSettingsContent implements TernaryFunction {
   public final String title;
   public final String subtitle;
   public final MutableState nameState;
   public final AccessLevel accessLevel;
   public final Context context;
   public final CylenorApp app;
   public final AccessCallbacks callbacks;
   public final ColorSet colors;
   public final boolean enabled;
   public final ConnectionController controller;
   public final DialogState dialogState;
   public final MutableState errorState;
   public final MutableState mailState;
   public final MutableState ownerState;
   public final MutableState pendingState;
   /**
    * Selects which layer combine renders: 0 for the card wrapper, any other value for the inner
    * column.
    */
   public final byte variant;

   public AccessSettingsContent(String title, String subtitle, MutableState nameState, AccessLevel accessLevel, Context context, CylenorApp app, AccessCallbacks callbacks, ColorSet colors, boolean enabled, ConnectionController controller, DialogState dialogState, MutableState errorState, MutableState mailState, MutableState ownerState, MutableState pendingState, byte variant) {
      this.variant = variant;
      this.title = title;
      this.subtitle = subtitle;
      this.nameState = nameState;
      this.accessLevel = accessLevel;
      this.context = context;
      this.app = app;
      this.callbacks = callbacks;
      this.colors = colors;
      this.enabled = enabled;
      this.controller = controller;
      this.dialogState = dialogState;
      this.errorState = errorState;
      this.mailState = mailState;
      this.ownerState = ownerState;
      this.pendingState = pendingState;
   }

   @Override
   public final Object combine(Object scopeArg, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // Skips the card when the flags mark the inputs unchanged and the composer allows
            // skipping.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The inner layer gets every field unchanged and only the variant switched to 1, so
               // both layers render from the same values.
               ArrangementHelpers.surface(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.a, 16.0F, 8.0F), Shapes.rounded(24.0F), JsonUtils.contentColor(((ThemeColors)composer.consume(ThemeLocals.INSTANCE)).cardColor, composer), null, ComposeWrappers.composableLambda(591536491, new AccessSettingsContent(this.title, this.subtitle, this.nameState, this.accessLevel, this.context, this.app, this.callbacks, this.colors, this.enabled, this.controller, this.dialogState, this.errorState, this.mailState, this.ownerState, this.pendingState, (byte)1), composer), composer, 196614);
            }

            return unit;
         }
         default: {
            ScreenScope scope = (ScreenScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               EmptyModifier modifier = EmptyModifier.INSTANCE;
               Step padded = androidx.compose.foundation.layout.c.f(modifier, 20.0F);
               ColumnMeasurePolicy columnPolicy = ColumnPolicies.column(ArrangementHelpers.top, ComposeConstants.columnAlignment, composer, 0);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Step materialized = ArrangementHelpers.materializeModifier(composer, padded);
               ComposeUiNode.INSTANCE.getClass();
               NodeFactory factory = NodeOps.constructor;
               // The column node is created on first composition and reused later; its measure
               // policy, locals, key hash and modifier are set right after.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               StateBinder setMeasurePolicy = NodeOps.setMeasurePolicy;
               OffsetMath.applyUpdate(composer, setMeasurePolicy, columnPolicy);
               NodeSetter setLocals = NodeOps.setLocals;
               OffsetMath.applyUpdate(composer, setLocals, locals);
               StateBinder setKeyHash = NodeOps.setKeyHash;
               if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), keyHash)) {
                  MathUtils.dispatchAndBind(keyHash, composer, keyHash, setKeyHash);
               }

               NodeSetter setModifier = NodeOps.setModifier;
               OffsetMath.applyUpdate(composer, setModifier, materialized);
               // Heading and description strings come from resources; the description is tinted
               // with the theme's secondary text color.
               String heading = AppUiUtils.stringResource(2131361884, composer);
               CompositionLocal typographyKey = TypeScales.LOCAL_TYPE_SCALE;
               TextBox.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(typographyKey)).titleStyle, composer, 0, 0, 65534);
               AppUiUtils.spacer(composer, androidx.compose.foundation.layout.d.d(modifier, 4.0F));
               String description = AppUiUtils.stringResource(2131361881, composer);
               TextStyle bodyStyle = ((TypeScale)composer.consume(typographyKey)).bodyStyle;
               TextBox.text(description, null, ((ThemeColors)composer.consume(ThemeLocals.INSTANCE)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
               AppUiUtils.spacer(composer, androidx.compose.foundation.layout.d.d(modifier, 16.0F));
               // The name is read from state here, so a change to nameState recomposes this
               // column.
               MutableState nameState = this.nameState;
               String name = (String)nameState.getValue();
               String title = this.title;
               String subtitle = this.subtitle;
               // Unlinked means neither a title nor a subtitle was given; it is passed to the
               // editor and worked out again for each option below.
               boolean unlinked = title == null && subtitle == null;
               MutableState errorState = this.errorState;
               String error = (String)errorState.getValue();
               MutableState mailState = this.mailState;
               // True only when an error exists and the mail value equals the current name, for
               // example an error set while mail and name hold the same text.
               boolean errorMatchesName = error != null && CompareUtils.areEqual((String)mailState.getValue(), (String)nameState.getValue());
               FillElement fillWidth = androidx.compose.foundation.layout.d.a;
               boolean nameChanged = composer.changed(nameState);
               Object nameCallback = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // The name callback depends only on nameState, so it is rebuilt when that state
               // object changes or when the slot still holds the empty marker on first
               // composition.
               if (nameChanged || nameCallback == empty) {
                  nameCallback = new NameEditLambda(nameState, mailState, errorState, (byte)0);
                  composer.updateRememberedValue(nameCallback);
               }

               Transform onNameChange = (Transform)nameCallback;
               AccessLevel accessLevel = this.accessLevel;
               int levelOrdinal;
               if (accessLevel == null) {
                  // A null level is recorded as ordinal -1 so it can still be compared as an int.
                  levelOrdinal = -1;
               } else {
                  levelOrdinal = accessLevel.ordinal();
               }

               boolean levelChanged = composer.changed(levelOrdinal);
               Context context = this.context;
               // Bitwise or keeps every changed call running, so each input is recorded in its
               // slot every time; short-circuiting would skip later records and shift the slot
               // positions.
               boolean contextChanged = levelChanged | composer.changedInstance(context);
               CylenorApp app = this.app;
               boolean appChanged = contextChanged | composer.changedInstance(app);
               AccessCallbacks callbacks = this.callbacks;
               boolean submitChanged = appChanged | composer.changedInstance(callbacks);
               Object submitCallback = composer.rememberedValue();
               MutableState ownerState = this.ownerState;
               // The submit callback is rebuilt when the level, context, app or callbacks change.
               if (submitChanged || submitCallback == empty) {
                  submitCallback = new TextFieldLambda(accessLevel, context, app, callbacks, errorState, mailState, ownerState);
                  composer.updateRememberedValue(submitCallback);
               }

               Transform onSubmit = (Transform)submitCallback;
               ColorSet colors = this.colors;
               // The editor receives the current name, both callbacks, the fill-width modifier,
               // the unlinked flag and the error match flag.
               ConnectionEditor.content(name, onNameChange, onSubmit, fillWidth, unlinked, errorMatchesName, colors, composer, 1575936);
               // The first argument is true when an error exists and either no mail is set, the
               // mail equals the name, or the name is empty; with an error set, mail null and name
               // abc it is true.
               androidx.compose.animation.a.b((String)errorState.getValue() != null && ((String)mailState.getValue() == null
                     || CompareUtils.areEqual((String)mailState.getValue(), (String)nameState.getValue())
                     || ((String)nameState.getValue()).length() == 0), null, null, null, null,
                     ComposeWrappers.composableLambda(-22172707, new StatusLambda(errorState, (byte)0), composer), composer, 1572870);
               AppUiUtils.spacer(composer, androidx.compose.foundation.layout.d.d(modifier, 16.0F));
               // The connect button appears only when enabled and unlinked; each branch uses its
               // own replace group key so switching between them keeps the slot table consistent.
               if (this.enabled && title == null && subtitle == null) {
                  composer.startReplaceGroup(332847877);
                  // The connect callback is keyed on app, nameState, level, context, callbacks,
                  // controller and dialogState.
                  boolean connectChanged = composer.changedInstance(app) | composer.changed(nameState) | composer.changed(accessLevel == null ? -1 : accessLevel.ordinal()) | composer.changedInstance(context)
                        | composer.changedInstance(callbacks);
                  ConnectionController controller = this.controller;
                  boolean controllerChanged = connectChanged | composer.changedInstance(controller);
                  DialogState dialogState = this.dialogState;
                  boolean dialogChanged = controllerChanged | composer.changed(dialogState);
                  Object connectCallback = composer.rememberedValue();
                  if (dialogChanged || connectCallback == empty) {
                     // The connect action also captures the controller and dialog state, beyond
                     // the values used by the submit callback.
                     AccessLambda connectAction = new AccessLambda(app, controller, nameState, accessLevel, context, callbacks, errorState, mailState, ownerState, dialogState);
                     composer.updateRememberedValue(connectAction);
                     connectCallback = connectAction;
                  }

                  ValueSupplier onConnect = (ValueSupplier)connectCallback;
                  Step buttonPadding = androidx.compose.foundation.layout.c.j(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                  ComposableLambda buttonContent = JsonUtils.buttonContent;
                  Buttons.button(onConnect, buttonPadding, false, null, null, null, buttonContent, composer, 805306416, 508);
                  composer.endReplaceGroup();
               } else {
                  // The empty group keeps the slot layout parallel to the button branch when the
                  // button is hidden.
                  composer.startReplaceGroup(333716621);
                  composer.endReplaceGroup();
               }

               Alignment rowAlignment = ComposeConstants.rowAlignment;
               // The option row spaces its children 6 apart and is emitted as a node with the same
               // factory and setters as the column.
               ColumnMeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(6.0F), rowAlignment, composer, 54);
               int rowKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Step rowModifier = ArrangementHelpers.materializeModifier(composer, modifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               OffsetMath.applyUpdate(composer, setMeasurePolicy, rowPolicy);
               OffsetMath.applyUpdate(composer, setLocals, rowLocals);
               if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  MathUtils.dispatchAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }

               OffsetMath.applyUpdate(composer, setModifier, rowModifier);
               // The loop runs over a fixed list of three entries, so its remembered slots keep
               // the same positions across compositions.
               composer.startReplaceGroup(-109779781);
               // One option per access level; the null level stands for no access
               Pair[] options = new Pair[3];
               Integer noneLabel = 2131362356;
               options[0] = new Pair(null, noneLabel);
               Integer viewOnlyLabel = 2131362450;
               AccessLevel viewOnly = AccessLevel.VIEW_ONLY;
               options[1] = new Pair(viewOnly, viewOnlyLabel);
               Integer controlLabel = 2131361892;
               options[2] = new Pair(AccessLevel.CONTROL, controlLabel);
               for (Pair option : (List<Pair>)JsonUtils.listOf(options)) {
                  AccessLevel optionLevel = (AccessLevel)option.getFirst();
                  int labelId = ((Number)option.getSecond()).intValue();
                  String optionTitle;
                  // The no-access option shows the subtitle; a level option shows the title only
                  // when one is given and the pending connection asks for that same level,
                  // otherwise no extra text. With title T and a pending CONTROL request, CONTROL
                  // shows T and VIEW_ONLY shows nothing.
                  if (optionLevel == null) {
                     optionTitle = subtitle;
                  } else if (title != null) {
                     AccessRequest pending = (AccessRequest)this.pendingState.getValue();
                     if ((pending != null ? pending.accessLevel : null) == optionLevel) {
                        optionTitle = title;
                     } else {
                        optionTitle = null;
                     }
                  } else {
                     optionTitle = null;
                  }

                  // Reference equality on the level also matches null to null, so the no-access
                  // option is selected when accessLevel is null.
                  boolean selected = accessLevel == optionLevel;
                  boolean optionUnlinked = title == null && subtitle == null;
                  // Each option's callback also depends on its own level, so the three callbacks
                  // stay distinct.
                  boolean optionChanged = composer.changed(accessLevel == null ? -1 : accessLevel.ordinal()) | composer.changedInstance(app) | composer.changed(nameState) | composer.changedInstance(context)
                        | composer.changedInstance(callbacks) | composer.changed(optionLevel == null ? -1 : optionLevel.ordinal());
                  Object optionCallback = composer.rememberedValue();
                  if (optionChanged || optionCallback == empty) {
                     // The option action gets both the option's level and the current level, along
                     // with the shared states and colors.
                     AccessLambda selectAction = new AccessLambda(optionLevel, accessLevel, app, nameState, context, callbacks, errorState, mailState, ownerState, colors);
                     composer.updateRememberedValue(selectAction);
                     optionCallback = selectAction;
                  }

                  // Every option takes weight 1 with fill, so the three buttons share the row
                  // width equally.
                  CompareUtils.optionButton(selected, optionUnlinked, (ValueSupplier)optionCallback, new LayoutWeightElement(1.0F, true),
                        ComposeWrappers.composableLambda(-1510677244, new AccessOptionLabel(optionTitle, labelId, nameState), composer), composer, 24576);
               }

               // Closes the options replace group; the following end closes the row node.
               composer.endReplaceGroup();
               composer.endNode();
               // The hint depends only on whether the current level is VIEW_ONLY; no access and
               // CONTROL share one string.
               String hint = AppUiUtils.stringResource(accessLevel == viewOnly ? 2131362451 : 2131362362, composer);
               TextStyle labelStyle = ((TypeScale)composer.consume(TypeScales.LOCAL_TYPE_SCALE)).labelStyle;
               long hintColor = ((ThemeColors)composer.consume(ThemeLocals.INSTANCE)).secondaryText;
               TextBox.text(hint, androidx.compose.foundation.layout.c.j(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), hintColor, 0L, null,
                     null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 65528);
               // Closes the column node opened at the start of this branch.
               composer.endNode();
            }

            return unit;
         }
      }
   }
}
