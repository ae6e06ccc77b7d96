// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow: a Flow that can be fused with buffer parameters
// (wrapIntoLayout = fuse with capacity and overflow).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FusibleStream extends Flow<Object> {
    FusibleStream wrapIntoLayout(int capacity, int overflow);
}
