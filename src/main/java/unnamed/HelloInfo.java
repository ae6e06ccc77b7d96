/*
 * What the host said in its hello: name, OS and version, its displays and the one shown, the
 * codecs both sides can use, its platform, whether it takes touch input, and the system actions
 * it carries out (sendSystemAction sends only those).
 */
package unnamed;

import java.util.List;

/** The host's hello. */
public final class HelloInfo {
    public final String hostname;
    public final String os;
    public final String version;
    public final List displays;
    public final int current;
    public final List codecs;
    public final Platform platform;
    public final boolean touch;
    public final List actions;

    public HelloInfo(String hostname, String os, String version, List displays, int current, List codecs,
                     Platform platform, boolean touch, List actions) {
        this.hostname = hostname;
        this.os = os;
        this.version = version;
        this.displays = displays;
        this.current = current;
        this.codecs = codecs;
        this.platform = platform;
        this.touch = touch;
        this.actions = actions;
    }

    @Override
    public final String toString() {
        return "HelloInfo(" + hostname + ", " + os + " " + version + ", " + platform + ", displays=" + displays
                + ", current=" + current + ", codecs=" + codecs + ", touch=" + touch + ", actions=" + actions + ")";
    }
}
