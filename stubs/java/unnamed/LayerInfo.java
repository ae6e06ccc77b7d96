// Stand-in (skeleton, L5a)
package unnamed;

public class LayerInfo {
}
