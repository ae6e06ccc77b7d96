/*
 * Composes one box-aligned layout node whose modifier chain is built from the stored fields, then
 * runs the stored content inside it. The caller's modifier is extended with the minimum
 * interactive modifier and given a surface from the alignment, a color computed from size and
 * cornerRadius, the shape and the padding in pixels. The result is then passed with border, clip,
 * a fresh interaction source and clickAction to one more modifier step. The node is created on
 * first composition and reused afterwards.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import androidx.compose.material3.MinimumInteractiveModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaddedContentLambda extends Lambda implements Function2 {
   public final Step modifier;
   public final SharedEventFlow border;
   public final boolean clip;
   public final ValueSupplier clickAction;
   public final ComposableLambda content;
   public final long size;
   public final Shape alignment;
   public final float cornerRadius;
   public final BorderStroke shape;
   public final float padding;

   public PaddedContentLambda(Step modifier, Shape alignment, long size, float cornerRadius, BorderStroke shape, SharedEventFlow border, boolean clip, ValueSupplier clickAction, float padding, ComposableLambda content) {
      super(2);
      this.modifier = modifier;
      this.alignment = alignment;
      this.size = size;
      this.cornerRadius = cornerRadius;
      this.shape = shape;
      this.border = border;
      this.clip = clip;
      this.clickAction = clickAction;
      this.padding = padding;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // When the change flags report no changed input and the composer may skip, the previous
      // output is kept and nothing below runs.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         CompositionLocal defaultsKey = MinimumInteractiveModifier.LOCAL_SIZE;
         MinimumInteractiveModifier interactiveModifier = MinimumInteractiveModifier.INSTANCE;
         Step withInteractive = this.modifier.andThen(interactiveModifier);
         long color = BackgroundUtils.resolveColor(this.size, this.cornerRadius, composer);
         Object density = composer.consume(LocalNotSupported.localDensity);
         float padding = this.padding;
         // The padding is held in density-independent units and converted with the current local
         // density, so the pixel value follows the screen it is composed on.
         float paddingPx = ((Density)density).dpToPx(padding);
         Step surface = BackgroundUtils.applySurface(withInteractive, this.alignment, color, this.shape, paddingPx);
         InteractionSource indication = InteractionSourceFactory.create(0, 7, composer, false);
         ValueSupplier clickAction = this.clickAction;
         Step clickable = androidx.compose.foundation.a.e(surface, this.border, indication, this.clip, null, clickAction, 24);
         TextIntrinsics measurePolicy = MeasurePolicies.forAlignment(ComposeConstants.boxAlignment, true);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Step materialized = ArrangementHelpers.materializeModifier(composer, clickable);
         ComposeUiNode.INSTANCE.getClass();
         NodeFactory factory = NodeOps.constructor;
         // The node must be created or reused before the setters below, which act on the current
         // node.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         OffsetMath.applyUpdate(composer, NodeOps.setMeasurePolicy, measurePolicy);
         OffsetMath.applyUpdate(composer, NodeOps.setLocals, locals);
         StateBinder setKeyHash = NodeOps.setKeyHash;
         // The key hash is written on insertion and otherwise only when it differs from the value
         // remembered for this node.
         if (composer.getInserting() || !CompareUtils.areEqual(composer.rememberedValue(), keyHash)) {
            MathUtils.dispatchAndBind(keyHash, composer, keyHash, setKeyHash);
         }

         OffsetMath.applyUpdate(composer, NodeOps.setModifier, materialized);
         // Content runs last so its children are emitted inside the node configured above.
         MathUtils.dispatchAndSet(0, this.content, composer, true);
      }

      return Unit.INSTANCE;
   }
}
