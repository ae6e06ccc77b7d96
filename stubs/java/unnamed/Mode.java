// Stand-in for the three-valued enum whose switch map ModeOrdinalMap builds; only its number of
// values is read, so the constants are named by ordinal.
package unnamed;

public enum Mode {
    MODE_0,
    MODE_1,
    MODE_2
}
