/*
 * Which releases the update checker looks at: STABLE asks for the latest release only, PRERELEASE
 * lists recent releases and also accepts pre-releases. key is the value stored in settings.json.
 * The ordinal picks the request in UpdateChecker.fetchReleases, so the order matters.
 */
package unnamed;

/** Update channel. */
public enum ReleaseChannel {
    STABLE("stable"),
    PRERELEASE("prerelease");

    public final String key;

    ReleaseChannel(String key) {
        this.key = key;
    }

    /** The channel stored under key, or STABLE for an unknown or missing key. */
    public static ReleaseChannel fromKey(String key) {
        for (ReleaseChannel channel : values()) {
            if (channel.key.equals(key)) {
                return channel;
            }
        }
        return STABLE;
    }
}
