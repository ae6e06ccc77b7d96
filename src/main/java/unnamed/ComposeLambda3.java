/*
 * Captures the owner, the content supplier and the enabled flag for
 * ComposeWrappers.wrapWithEnabled, and replays that call when invoke supplies a composer.
 */
package unnamed;

public final class ComposeLambda3 extends AbstractConverterBase implements BiAction {
   public final Step owner;
   public final ValueSupplier content;
   public final boolean enabled;
   public final byte changedFlags;

   public ComposeLambda3(Step owner, ValueSupplier content, boolean enabled, int changedFlags) {
      super(2);
      this.owner = owner;
      this.content = content;
      this.enabled = enabled;
      this.changedFlags = (byte)changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedArg).intValue();
      // The byte flags are sign-extended, bit 0 is set, and the result goes through
      // ComposeFlags.updateChanged before the call.
      int flags = ComposeFlags.updateChanged(this.changedFlags | 1);
      ComposeWrappers.wrapWithEnabled(this.owner, this.content, this.enabled, composer, flags);
      return UnitValue.INSTANCE;
   }
}
