/*
 * A semantic version (major.minor.patch with optional pre-release identifiers), as in release
 * tags such as "v0.4.4" or "v0.5.0-rc.1". Ordering follows semantic versioning: a pre-release
 * sorts before its release, numeric identifiers compare as numbers and before alphanumeric ones.
 * Build metadata after "+" is ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

/** Semantic version. */
public final class Version implements Comparable<Version> {
    public static final PatternHolder PATTERN = new PatternHolder("v?(0|[1-9]\\d{0,8})\\.(0|[1-9]\\d{0,8})\\.(0|[1-9]\\d{0,8})(?:-([0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*))?(?:\\+[0-9A-Za-z.-]+)?");

    public final int major;
    public final int minor;
    public final int patch;
    public final List preRelease;

    public Version(int major, int minor, int patch, List preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
    }

    /** The version in text, with or without a leading "v"; null when it is not one. */
    public static Version parse(String text) {
        Matcher matcher = PATTERN.pattern.matcher(text.trim());
        if (!matcher.matches()) {
            return null;
        }
        String pre = matcher.group(4);
        List<String> preRelease = pre == null ? new ArrayList<>() : Arrays.asList(pre.split("\\."));
        return new Version(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)), Integer.parseInt(matcher.group(3)), preRelease);
    }

    @Override
    public final int compareTo(Version other) {
        int result = Integer.compare(major, other.major);
        if (result == 0) {
            result = Integer.compare(minor, other.minor);
        }
        if (result == 0) {
            result = Integer.compare(patch, other.patch);
        }
        if (result != 0) {
            return result;
        }
        if (preRelease.isEmpty() || other.preRelease.isEmpty()) {
            return Boolean.compare(preRelease.isEmpty(), other.preRelease.isEmpty());
        }
        for (int i = 0; i < Math.min(preRelease.size(), other.preRelease.size()); i++) {
            String a = (String) preRelease.get(i);
            String b = (String) other.preRelease.get(i);
            boolean numericA = a.matches("\\d{1,9}");
            boolean numericB = b.matches("\\d{1,9}");
            int step = numericA && numericB ? Integer.compare(Integer.parseInt(a), Integer.parseInt(b)) : numericA != numericB ? (numericA ? -1 : 1) : a.compareTo(b);
            if (step != 0) {
                return step;
            }
        }
        return Integer.compare(preRelease.size(), other.preRelease.size());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Version && compareTo((Version) other) == 0;
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder().append(major).append('.').append(minor).append('.').append(patch);
        if (!preRelease.isEmpty()) {
            text.append('-').append(String.join(".", preRelease));
        }
        return text.toString();
    }
}
