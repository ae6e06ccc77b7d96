/*
 * Captures the owner, the content supplier and the enabled flag for
 * ComposeWrappers.wrapWithEnabled, and replays that call when invoke supplies a composer.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda3 extends Lambda implements Function2 {
   public final Step owner;
   public final ValueSupplier content;
   public final boolean enabled;
   public final int changedFlags;

   public ComposeLambda3(Step owner, ValueSupplier content, boolean enabled, int changedFlags) {
      super(2);
      this.owner = owner;
      this.content = content;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 of the flags is set, and the result goes through
      // ComposeFlags.updateChanged before the call.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ComposeWrappers.wrapWithEnabled(this.owner, this.content, this.enabled, composer, flags);
      return Unit.INSTANCE;
   }
}
