/*
 * Settings the key tracker of a session screen reads (kind 5): whether Control and Meta are
 * swapped for this host (the host record's swap setting, which RemoteSession keeps in
 * autoConnectState).
 */
package unnamed;

import app.cylenor.android.ui.session.SessionActivity;

/** Key tracker settings of a session screen. */
public final class KeyCallback implements SettingsSource {
    public final Object owner;
    public final byte kind;

    public KeyCallback(SessionActivity activity, byte kind) {
        this.owner = activity;
        this.kind = kind;
    }

    @Override
    public final Object isMirrorEnabled() {
        RemoteSession session = ((SessionActivity) owner).session;
        return session != null && Boolean.TRUE.equals(session.autoConnectState.getValue());
    }
}
