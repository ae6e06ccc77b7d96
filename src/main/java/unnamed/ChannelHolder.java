/*
 * Holds two ObservableSlot instances, made fresh for each holder, and passes 0 to the superclass.
 */
package unnamed;

public final class ChannelHolder extends VectorIconUtils {
   
   public final ObservableSlot primaryChannel;
   
   public final ObservableSlot secondaryChannel;
   
   public ChannelHolder() {
      super(0);
      this.primaryChannel = new ObservableSlot();
      this.secondaryChannel = new ObservableSlot();
   }
}
