/*
 * Mutable holder of two selection points, anchor and focus, initially null.
 */
package unnamed;

public final class SelectionPair
{
  public SelectionPoint anchor;
  public SelectionPoint focus;
}
