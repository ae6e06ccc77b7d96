/*
 * Stand-in for the phone's screen-capture service (part of the start): a consent that the device
 * stand-in answered RESULT_OK yields a MediaProjection; any other answer yields none. The
 * projection's service side accepts every call (video and audio allowed); stop() ends it with its
 * callbacks as the system would.
 */
package app.cylenor.android;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.RemoteException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaProjectionManager.class)
public class ShadowProjectionManager {
    @Implementation
    protected MediaProjection getMediaProjection(int resultCode, Intent resultData) {
        if (resultCode != Activity.RESULT_OK || resultData == null) {
            return null;
        }
        List<IMediaProjectionCallback> callbacks = new ArrayList<>();
        IMediaProjection service = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
            new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "registerCallback": case "start": callbacks.add((IMediaProjectionCallback) args[0]); return null;
                    case "unregisterCallback": callbacks.remove(args[0]); return null;
                    case "stop":
                        for (IMediaProjectionCallback c : new ArrayList<>(callbacks)) {
                            c.onStop();
                        }
                        return null;
                    case "applyVirtualDisplayFlags": return args[0];
                    case "asBinder": return null;
                    default: return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null;
                }
            });
        return new MediaProjection(RuntimeEnvironment.getApplication(), service);
    }
}
