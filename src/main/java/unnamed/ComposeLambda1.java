/*
 * Captures the arguments of one SettingsComposables.KeyCapButton call and replays them each time
 * invoke is given a composer. The Integer argument passed to invoke is not used beyond its cast.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda1 implements Function2 {
   public final String text;
   public final boolean enabled;
   public final String label;
   public final kotlin.jvm.functions.Function0 content;
   public final int changedFlags;
   public final byte defaultFlags;

   public ComposeLambda1(String text, boolean enabled, String label, kotlin.jvm.functions.Function0 content, int changedFlags, int defaultFlags) {
      this.text = text;
      this.enabled = enabled;
      this.label = label;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = (byte)defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is forced on before the flags go through ComposeFlags.updateChanged.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      SettingsComposables.KeyChip(this.text, this.enabled, this.label, this.content, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
