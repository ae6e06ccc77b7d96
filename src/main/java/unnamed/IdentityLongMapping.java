/*
 * Maps every long to itself, passing the source and target domains and flags to the base mapping.
 */
package unnamed;

public final class IdentityLongMapping extends AbstractLongMapping {
   @Override
   public final long map(long value) {
      return value;
   }

   public IdentityLongMapping(ColorSpaceModel source, ColorSpaceModel target, int flags) {
      super(source, target, flags);
   }
}
