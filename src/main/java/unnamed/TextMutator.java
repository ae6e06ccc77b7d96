package unnamed;

/**
 * Settings change that pins a relay server's certificate: variant 1 stores server and fingerprint
 * as trustedServer and trustedFp (the native host reports them after trusting a server on first
 * use), leaving every other setting as it is.
 */
public final class TextMutator implements Transform<Object, Object> {
    public final String server;
    public final String fingerprint;
    public final byte variant;

    public TextMutator(String server, String fingerprint, byte variant) {
        this.server = server;
        this.fingerprint = fingerprint;
        this.variant = variant;
    }

    @Override
    public final Object transform(Object value) {
        Settings2 settings = (Settings2) value;
        // Mask bits 3 and 4 are clear, so only trustedServer and trustedFp take the new values.
        return Settings2.copy(settings, null, null, server, fingerprint, null, null, null, false, false, null, null,
                false, false, false, false, false, false, 0, null, false, 0, false, null, null, null, false, 0, false,
                false, 1073741799);
    }
}
