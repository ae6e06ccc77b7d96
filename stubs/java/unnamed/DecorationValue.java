// Stand-in (skeleton, L5a)
package unnamed;

public final class DecorationValue {
}
