/*
 * Maps gamepad buttons to bit flags in two static tables, one keyed by integer key code and one by
 * lower-case button name. Each flag is a distinct power of two, so pressed buttons can be ORed
 * into one mask.
 */
package unnamed;

import java.util.Map;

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
        KEY_CODE_TO_BUTTON = KeyMaps.mapOf(new kx0(96, numValueOf12), new kx0(97, numValueOf13), new kx0(99, numValueOf14), new kx0(100, numValueOf15), new kx0(102, numValueOf9), new kx0(103, numValueOf10), new kx0(106, numValueOf7), new kx0(107, numValueOf8), new kx0(108, numValueOf5), new kx0(109, numValueOf6), new kx0(110, numValueOf11), new kx0(19, numValueOf), new kx0(20, numValueOf2), new kx0(21, numValueOf3), new kx0(22, numValueOf4));
        // Each name maps to a flag some key code also uses: "start" and code 108 both give 16, and
        // "back" and code 109 both give 32.
        NAME_TO_BUTTON = KeyMaps.mapOf(new kx0("a", numValueOf12), new kx0("b", numValueOf13), new kx0("x", numValueOf14), new kx0("y", numValueOf15), new kx0("lb", numValueOf9), new kx0("rb", numValueOf10), new kx0("back", numValueOf6), new kx0("start", numValueOf5), new kx0("guide", numValueOf11), new kx0("ls", numValueOf7), new kx0("rs", numValueOf8), new kx0("up", numValueOf), new kx0("down", numValueOf2), new kx0("left", numValueOf3), new kx0("right", numValueOf4));
    }
}
