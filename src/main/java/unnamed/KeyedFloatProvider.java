/*
 * Supplies a fraction and always reports the same shared float-provider key.
 */
package unnamed;

public interface KeyedFloatProvider extends Keyed {
   float getFraction();

   @Override
   default Key getKey() {
      return ComposeConstants.floatProviderKey;
   }
}
