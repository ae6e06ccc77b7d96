package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

/**
 * What the host tab and the sharing notification show: whether sharing runs, the code controllers
 * type (null until registered), the relay server state, the connected controllers, whether a
 * viewer wants video, and the reason sharing last stopped. The int arguments are masks of the
 * fields left at their default (constructor) or at the old value (copy): bit 0 sharing, 1 code,
 * 2 server, 3 controllers, 4 video, 5 reason.
 */
public final class HostStatus {
    public final boolean sharing;
    public final String code;
    public final ServerState server;
    public final List controllers;
    public final boolean videoActive;
    public final String reason;

    public HostStatus(boolean sharing, String code, ServerState server, List controllers, boolean videoActive, String reason) {
        this.sharing = sharing;
        this.code = code;
        this.server = server;
        this.controllers = controllers;
        this.videoActive = videoActive;
        this.reason = reason;
    }

    public HostStatus(int mask, String reason, boolean sharing) {
        this((mask & 1) == 0 && sharing, null, ServerIdle.INSTANCE, EmptyList.INSTANCE, false,
                (mask & 32) == 0 ? reason : null);
    }

    public static HostStatus copy(HostStatus status, String code, ServerState server, List controllers, boolean videoActive, String reason, int mask) {
        return new HostStatus(status.sharing,
                (mask & 2) != 0 ? status.code : code,
                (mask & 4) != 0 ? status.server : server,
                (mask & 8) != 0 ? status.controllers : controllers,
                (mask & 16) != 0 ? status.videoActive : videoActive,
                (mask & 32) != 0 ? status.reason : reason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostStatus)) return false;
        HostStatus s = (HostStatus) other;
        return sharing == s.sharing && videoActive == s.videoActive && Objects.equals(code, s.code)
                && Objects.equals(server, s.server) && Objects.equals(controllers, s.controllers)
                && Objects.equals(reason, s.reason);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sharing, code, server, controllers, videoActive, reason);
    }

    @Override
    public final String toString() {
        return "HostStatus(sharing=" + sharing + ", code=" + code + ", server=" + server + ", controllers="
                + controllers + ", videoActive=" + videoActive + ", reason=" + reason + ")";
    }
}
