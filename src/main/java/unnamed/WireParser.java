/*
 * Turns strings of the settings and of the host into values: the stream preset into a SizeSpec,
 * and platform names or OS descriptions into a Platform.
 */
package unnamed;

import java.util.Locale;

/** Parsers for settings and hello strings. */
public final class WireParser {
    private WireParser() {
    }

    /** The preset stored under "preset"; an unknown one gives the "balanced" values. */
    public static SizeSpec parseSize(String preset) {
        String key = preset == null ? "" : preset.trim().toLowerCase(Locale.ROOT);
        switch (key) {
            case "saver":
                return new SizeSpec(24, 1500, 720);
            case "quality":
                return new SizeSpec(60, 12000, 1440);
            case "max":
                return new SizeSpec(60, 30000, 0);
            default:
                return new SizeSpec(30, 4000, 1080);
        }
    }

    /** A wire id such as "windows"; anything else is UNKNOWN. */
    public static Platform parsePlatformOrUnknown(String name) {
        String key = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        for (Platform platform : Platform.values()) {
            if (platform.id.equals(key)) {
                return platform;
            }
        }
        return Platform.UNKNOWN;
    }

    /**
     * A platform id or the host's OS description ("Windows 11", "macOS 14.5", "Ubuntu 24.04");
     * UNKNOWN when neither says which family it is.
     */
    public static Platform parsePlatform(String text) {
        Platform byId = parsePlatformOrUnknown(text);
        if (byId != Platform.UNKNOWN || text == null) {
            return byId;
        }
        String os = text.trim().toLowerCase(Locale.ROOT);
        if (os.startsWith("windows")) {
            return Platform.WINDOWS;
        }
        if (os.startsWith("mac") || os.startsWith("os x") || os.contains("darwin")) {
            return Platform.MACOS;
        }
        String[] linuxNames = {"linux", "ubuntu", "debian", "fedora", "arch", "mint", "opensuse", "manjaro", "pop!_os", "centos", "red hat", "elementary"};
        for (String name : linuxNames) {
            if (os.startsWith(name)) {
                return Platform.LINUX;
            }
        }
        return Platform.UNKNOWN;
    }
}
