/*
 * Settings a ModifierKeyTracker reads on each key: whether Control and Meta are swapped (a
 * Boolean).
 */
package unnamed;

/** Key tracker settings. */
public interface SettingsSource {
    Object isMirrorEnabled();
}
