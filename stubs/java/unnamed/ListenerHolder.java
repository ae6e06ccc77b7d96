// Stand-in for an androidx holder whose listener a composition sets and clears when the effect is disposed.
package unnamed;

public final class ListenerHolder {
    public Object listener;
}
