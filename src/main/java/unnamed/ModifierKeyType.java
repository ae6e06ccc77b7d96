/*
 * State of a sticky modifier key (Ctrl, Alt, ... on a key bar): OFF, ONCE (applies to the next
 * key, then turns off) or LOCK (applies until tapped again). A tap moves OFF to ONCE to LOCK and
 * back to OFF.
 */
package unnamed;

/** Sticky modifier state. */
public enum ModifierKeyType {
    OFF,
    ONCE,
    LOCK
}
