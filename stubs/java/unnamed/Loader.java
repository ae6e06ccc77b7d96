// Stand-in for the font resource loader a text field state keeps (one that can be cancelled, see
// Canvas2).
package unnamed;

public interface Loader {
}
