// Stand-in for a saved layout-state holder that a restore step only type-checks.
package unnamed;

public class LayoutItem {
}
