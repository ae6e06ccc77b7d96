/*
 * Captures the arguments of one SettingsComposables.InfoRow call and replays them with whatever
 * composer invoke receives.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
   public final String text;
   public final String label;
   public final kotlin.jvm.functions.Function0 content;
   public final short changedFlags;

   public ComposeLambda2(String text, String label, kotlin.jvm.functions.Function0 content, int changedFlags) {
      this.text = text;
      this.label = label;
      this.content = content;
      // The cast keeps the low sixteen bits. At invoke they are widened back with sign extension,
      // and bit 0 is set.
      this.changedFlags = (short)changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      SettingsComposables.ValueRow(this.text, this.label, this.content, composer, flags);
      return Unit.INSTANCE;
   }
}
