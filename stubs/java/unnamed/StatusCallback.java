// Stand-in for a status callback that receives result codes with optional data (onEvent) and a final notice (onFinished).
package unnamed;

import java.io.Serializable;

public interface StatusCallback {
    void onEvent(int code, Serializable data);

    void onFinished();
}
