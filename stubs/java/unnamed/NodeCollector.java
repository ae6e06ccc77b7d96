// Stand-in for the list scroll capture fills with its candidates.
package unnamed;

import java.util.ArrayList;

public final class NodeCollector extends ArrayList<ScrollableNode> {
}
