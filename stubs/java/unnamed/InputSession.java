// Stand-in for androidx.compose.ui.text.input.TextInputSession: one session of a text input
// service, current while the service's currentSession holds it; layout results go to the
// platform service.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class InputSession {
    public final Service inputService;
    public final PlatformService platformService;

    public InputSession(Service inputService, PlatformService platformService) {
        this.inputService = inputService;
        this.platformService = platformService;
    }

    /** Stand-in for androidx.compose.ui.text.input.TextInputService: the session that is current. */
    public static class Service {
        public final AtomicReference<InputSession> currentSession = new AtomicReference<>();
    }

    /** Stand-in for androidx.compose.ui.text.input.PlatformTextInputService. */
    public interface PlatformService {
        void updateTextLayoutResult(Dimensions value, OffsetMapping offsetMapping, TextLayout layout, Object toTextLayoutRect, Bounds innerBounds, Bounds outerBounds);
    }
}
