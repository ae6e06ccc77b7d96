/*
 * A trust section whose dialog state RunnableAction clears when it leaves the composition: it is
 * reset and its dialog flag set to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class TrustSection {
    public MutableState showDialog;

    public abstract void reset();
}
