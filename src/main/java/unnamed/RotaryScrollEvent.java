/*
 * Immutable record of one rotary scroll input: vertical and horizontal pixels, an uptime timestamp
 * and a device id. It provides value equality, a hash and a readable string.
 */
package unnamed;

public final class RotaryScrollEvent {
   public final float verticalScrollPixels;
   public final float horizontalScrollPixels;
   public final long uptimeMillis;
   public final int deviceId;

   /**
    * The constructor takes deviceId before uptimeMillis, which is the reverse of the field order,
    * so callers must pass the arguments in this order.
    */
   public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
      this.verticalScrollPixels = verticalScrollPixels;
      this.horizontalScrollPixels = horizontalScrollPixels;
      this.uptimeMillis = uptimeMillis;
      this.deviceId = deviceId;
   }

   public final boolean equals(Object other) {
      if (other instanceof RotaryScrollEvent) {
         RotaryScrollEvent event = (RotaryScrollEvent)other;
         // There is no identity shortcut. All four fields must match, and the floats are compared
         // with ==, so 0.0 equals -0.0 and NaN never matches.
         if (event.verticalScrollPixels == this.verticalScrollPixels && event.horizontalScrollPixels == this.horizontalScrollPixels && event.uptimeMillis == this.uptimeMillis && event.deviceId == this.deviceId) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // The fields are folded in the order vertical, horizontal, uptime. The device id hash is
      // added last without a multiplier.
      int hash = Float.hashCode(this.verticalScrollPixels) * 31;
      int combined = MathUtils.hashCombineFloat(this.horizontalScrollPixels, hash, 31);
      combined = MathUtils.hashCombineLong(this.uptimeMillis, combined, 31);
      return Integer.hashCode(this.deviceId) + combined;
   }

   public final String toString() {
      // The text begins RotaryScrollEvent(verticalScrollPixels=, and the labels are separated by
      // commas with no spaces.
      StringBuilder builder = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
      builder.append(this.verticalScrollPixels);
      builder.append(",horizontalScrollPixels=");
      builder.append(this.horizontalScrollPixels);
      builder.append(",uptimeMillis=");
      builder.append(this.uptimeMillis);
      builder.append(",deviceId=");
      // MathUtils.appendIntChar receives the builder, the device id and a closing parenthesis, and
      // its return value is the result of toString.
      return MathUtils.appendIntChar(builder, this.deviceId, ')');
   }
}
