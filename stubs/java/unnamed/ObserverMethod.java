// Stand-in for androidx.lifecycle.ClassesInfoCache.MethodReference: an annotated observer method and how many arguments it takes (0 none, 1 owner, 2 owner and event).
package unnamed;

import java.lang.reflect.Method;

public final class ObserverMethod {
    public final byte callType;
    public final Method method;

    public ObserverMethod(byte callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObserverMethod)) {
            return false;
        }
        ObserverMethod that = (ObserverMethod) o;
        return callType == that.callType && method.getName().equals(that.method.getName());
    }

    @Override
    public int hashCode() {
        return 31 * callType + method.getName().hashCode();
    }
}
