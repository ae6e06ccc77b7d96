/*
 * Maps gamepad buttons to bit flags in two static tables, one keyed by integer key code and one by
 * lower-case button name. Each flag is a distinct power of two, so pressed buttons can be ORed
 * into one mask.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;

public abstract class GamepadMappings {

    public final static Map<Integer, Integer> KEY_CODE_TO_BUTTON;

    public final static Map<String, Integer> NAME_TO_BUTTON;

    static {
        Integer numValueOf = 1;
        Integer numValueOf2 = 2;
        Integer numValueOf3 = 4;
        Integer numValueOf4 = 8;
        Integer numValueOf5 = 16;
        Integer numValueOf6 = 32;
        Integer numValueOf7 = 64;
        Integer numValueOf8 = 128;
        Integer numValueOf9 = 256;
        Integer numValueOf10 = 512;
        Integer numValueOf11 = 1024;
        Integer numValueOf12 = 4096;
        Integer numValueOf13 = 8192;
        Integer numValueOf14 = 16384;
        Integer numValueOf15 = 32768;
        // Key code 96 and name "a" share flag 4096, so both tables give the same bit; codes 96 and
        // 19 pressed together give 4096 | 1 = 4097.
        KEY_CODE_TO_BUTTON = KeyMaps.mapOf(new Pair(96, numValueOf12), new Pair(97, numValueOf13), new Pair(99, numValueOf14), new Pair(100, numValueOf15), new Pair(102, numValueOf9), new Pair(103, numValueOf10), new Pair(106, numValueOf7), new Pair(107, numValueOf8), new Pair(108, numValueOf5), new Pair(109, numValueOf6), new Pair(110, numValueOf11), new Pair(19, numValueOf), new Pair(20, numValueOf2), new Pair(21, numValueOf3), new Pair(22, numValueOf4));
        // Each name maps to a flag some key code also uses: "start" and code 108 both give 16, and
        // "back" and code 109 both give 32.
        NAME_TO_BUTTON = KeyMaps.mapOf(new Pair("a", numValueOf12), new Pair("b", numValueOf13), new Pair("x", numValueOf14), new Pair("y", numValueOf15), new Pair("lb", numValueOf9), new Pair("rb", numValueOf10), new Pair("back", numValueOf6), new Pair("start", numValueOf5), new Pair("guide", numValueOf11), new Pair("ls", numValueOf7), new Pair("rs", numValueOf8), new Pair("up", numValueOf), new Pair("down", numValueOf2), new Pair("left", numValueOf3), new Pair("right", numValueOf4));
    }
}
