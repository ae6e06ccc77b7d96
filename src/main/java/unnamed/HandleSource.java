package unnamed;

/**
 * Supplies the native host handle at the moment it is needed, as a boxed Long; 0 means no host
 * runs, so media produced then is dropped. get is the same read under the name the encoder drain
 * uses.
 */
public interface HandleSource {
    Object getValue();

    default Object get() {
        return getValue();
    }
}
