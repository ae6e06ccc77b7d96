// Stand-in for the owner of a coordinates callback: its callback state keeps the last layout
// coordinates handed to it.
package unnamed;

public final class NodeCallbackOwner {
    public final CallbackState callbackState = new CallbackState();

    public static final class CallbackState {
        public CoordinateNode node;
    }
}
