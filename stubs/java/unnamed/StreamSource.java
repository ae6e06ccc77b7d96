// Stand-in for kotlinx.coroutines.flow.Flow as a supertype of the project's flow objects (no members of its own).
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface StreamSource extends Flow<Object> {
}
