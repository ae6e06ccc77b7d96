/*
 * Stores a factory Transform, an owner Step and an update Transform. When invoked with a composer,
 * it re-issues the AndroidView call with them.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda4 extends Lambda implements Function2 {
   public final Transform content;
   public final Step owner;
   public final Transform update;
   public final int changedFlags;

   public ComposeLambda4(Transform content, Step owner, Transform update, int changedFlags) {
      super(2);
      this.content = content;
      this.owner = owner;
      this.update = update;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set on the flags before ComposeFlags.updateChanged is applied.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(this.content, this.owner, this.update, composer, flags);
      return Unit.INSTANCE;
   }
}
