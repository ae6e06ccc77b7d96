/*
 * Applies a terminal session's hello on the main thread: the host's platform (the page encodes a
 * few keys differently for Windows hosts) and, when no name is known yet, the host name as the
 * title. The page also gets its help note.
 */
package unnamed;

import app.cylenor.android.R;

import kotlin.Unit;

/** The hello of a terminal session. */
public final class HelloTask implements ValueSupplier {
    public final TerminalSession session;
    public final Platform platform;
    public final String hostName;
    public final byte kind;

    public HelloTask(TerminalSession session, Platform platform, String hostName, byte kind) {
        this.session = session;
        this.platform = platform;
        this.hostName = hostName;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        TerminalSession session = this.session;
        session.platform.setValue(platform);
        if (hostName != null && !hostName.trim().isEmpty()) {
            String title = (String) session.hostName.getValue();
            if (title == null || title.trim().isEmpty()) {
                session.hostName.setValue(hostName);
            }
        }
        TerminalWebView page = session.getWebView();
        page.callJs("windows", platform == Platform.WINDOWS);
        page.callJs("note", session.app.getString(R.string.mouse_keyboard_description));
        return Unit.INSTANCE;
    }
}
