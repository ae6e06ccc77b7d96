/*
 * Indexes reflective lifecycle observer methods by event and invokes them on a target. The
 * constructor keeps the given method-to-event map and builds its inverse, a list of methods per
 * event. Callers can pass one of those lists to dispatch.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverRegistry {
    public final HashMap eventByObserver;
    public final HashMap observersByEvent;

    public ObserverRegistry(HashMap map) {
        this.eventByObserver = map;
        HashMap byEvent = new HashMap();
        this.observersByEvent = byEvent;
        // Methods mapped to the same event share one list, filled in the map's iteration order;
        // the list is created when the first method for that event is seen.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Lifecycle.Event lifecycleEvent = (Lifecycle.Event) entry.getValue();
            List observers = (List) byEvent.get(lifecycleEvent);
            if (observers == null) {
                observers = new ArrayList();
                byEvent.put(lifecycleEvent, observers);
            }
            observers.add((ObserverMethod) entry.getKey());
        }
    }

    public static void dispatch(List list, LifecycleOwner owner, Lifecycle.Event lifecycleEvent, Object target) {
        if (list != null) {
            // Calls run from the last list entry to the first; a null list does nothing.
            for (int index = list.size() - 1; index >= 0; index--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(index);
                Method method = observerMethod.method;
                try {
                    byte callType = observerMethod.callType;
                    // callType picks the arguments: 0 passes none, 1 passes the owner, and 2
                    // passes the owner and the event; any other value makes no call.
                    if (callType == 0) {
                        method.invoke(target, null);
                    } else if (callType != 1) {
                        if (callType == 2) {
                            method.invoke(target, owner, lifecycleEvent);
                        }
                    } else {
                        method.invoke(target, owner);
                    }
                } catch (InvocationTargetException e) {
                    // The exception thrown inside the observer method is unwrapped and kept as the
                    // cause; throwing it stops the calls still left in the list.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
