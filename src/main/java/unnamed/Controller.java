package unnamed;

import java.util.Objects;

/**
 * One controller connected to this device's host, as the native host lists it in a controllers
 * event: its id and key, the name it gives, its address, the safety code both sides can compare,
 * whether it paired just now and whether it may only watch.
 */
public final class Controller {
    public final String id;
    public final String key;
    public final String name;
    public final String ip;
    public final String safety;
    public final boolean justPaired;
    public final boolean viewOnly;

    public Controller(String id, String key, String name, String ip, String safety, boolean justPaired, boolean viewOnly) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.ip = ip;
        this.safety = safety;
        this.justPaired = justPaired;
        this.viewOnly = viewOnly;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Controller)) return false;
        Controller c = (Controller) other;
        return justPaired == c.justPaired && viewOnly == c.viewOnly && Objects.equals(id, c.id)
                && Objects.equals(key, c.key) && Objects.equals(name, c.name) && Objects.equals(ip, c.ip)
                && Objects.equals(safety, c.safety);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, key, name, ip, safety, justPaired, viewOnly);
    }

    @Override
    public final String toString() {
        return "Controller(id=" + id + ", name=" + name + ", ip=" + ip + ", justPaired=" + justPaired
                + ", viewOnly=" + viewOnly + ")";
    }
}
