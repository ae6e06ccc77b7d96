/*
 * A screen state value that ResetStateAction stores: which media a panel shows, video (kind 21)
 * or audio (any other kind past 28).
 */
package unnamed;

public enum MediaKind {
    VIDEO,
    AUDIO
}
