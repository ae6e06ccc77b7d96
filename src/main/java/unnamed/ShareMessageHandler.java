/*
 * Carries out one session action chosen by mode, using the single transform argument: toggling
 * state, sending a system action, sending text, setting viewing or recording, publishing decoder
 * status, sending commands, or offering files. Every mode except the file offer returns the unit
 * result; the file offer returns whether it was accepted. Checked exceptions from building JSON
 * are rethrown unchecked.
 */
package unnamed;

import app.cylenor.android.core.Native;
import app.cylenor.android.ui.ShareFilesActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

public final class ShareMessageHandler implements Transform {
    public final byte mode;
    public final RemoteSession session;

    public ShareMessageHandler(RemoteSession remoteSession, byte mode) {
        this.mode = mode;
        this.session = remoteSession;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    this.session.flagState.setValue((Boolean) obj);
                    return Unit.INSTANCE;
                case 1:
                    SystemAction action = (SystemAction) obj;
                    action.getClass();
                    this.session.sendSystemAction(action);
                    return Unit.INSTANCE;
                case 2: {
                    String text = (String) obj;
                    text.getClass();
                    int length = text.length();
                    // Capacity equals the chunk count, that is length divided by 512 rounded up:
                    // 1000 characters give 0 + 1 + 1 = 2, 1024 give -1 + 2 + 1 = 2, and an empty
                    // string gives 0.
                    ArrayList arrayList = new ArrayList(((length % 512 == 0 ? 0 : 1) - 1) + (length / 512) + 1);
                    // Split the text into chunks of at most 512 characters
                    for (int start = 0; start >= 0 && start < length; start += 512) {
                        int end = start + 512;
                        // A negative end means start + 512 overflowed. In that case, and for the
                        // final short chunk, the end is capped at length, so 1000 characters give
                        // chunks 0 to 512 and 512 to 1000.
                        if (end < 0 || end > length) {
                            end = length;
                        }
                        CharSequence chunk = text.subSequence(start, end);
                        chunk.getClass();
                        arrayList.add(chunk.toString());
                    }
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object item = arrayList.get(i);
                        i++;
                        String part = (String) item;
                        part.getClass();
                        // Each chunk goes out as its own text message, in order, rather than as
                        // one batch.
                        JSONObject message = new JSONObject().put("type", "text");
                        message.getClass();
                        JSONObject textMessage = message.put("text", part);
                        textMessage.getClass();
                        this.session.sendInput(JsonUtils.singleItemList(textMessage), true);
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    this.session.setViewing((Boolean) obj);
                    return Unit.INSTANCE;
                case 4:
                    this.session.setRecording((Boolean) obj);
                    return Unit.INSTANCE;
                case 5:
                    DecoderSession decoderSession = (DecoderSession) obj;
                    this.session.connectionInfo.setValue(decoderSession);
                    return Unit.INSTANCE;
                case 6: {
                    JSONArray commands = (JSONArray) obj;
                    commands.getClass();
                    RemoteSession remoteSession = this.session;
                    // In view-only sessions the commands are dropped silently, and the call still
                    // returns unit.
                    if (!remoteSession.isViewOnly()) {
                        remoteSession.sendCommand(new OutgoingCommand(commands, (byte) 0));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    RemoteSession remoteSession = this.session;
                    JSONArray files = (JSONArray) obj;
                    int stableFlags = ShareFilesActivity.STABILITY;
                    files.getClass();
                    long handle = remoteSession.nativeHandle;
                    int sessionId = remoteSession.sessionId;
                    boolean accepted;
                    // An offer is refused when the session is view-only, has no native handle, has
                    // a negative session id or is closed; in that case the file descriptors are
                    // closed here.
                    if (remoteSession.isViewOnly() || handle == 0 || sessionId < 0 || remoteSession.closed) {
                        ClipFiles.closeFds(files);
                        accepted = false;
                    } else {
                        String request = new JSONObject().put("cmd", "offerFiles").put("sid", sessionId).put("files", files).toString();
                        request.getClass();
                        // Acceptance is judged from the reply text: any reply containing a quoted
                        // err key counts as a refusal.
                        accepted = !StringUtils.contains(Native.ctlCall(handle, request), "\"err\"");
                    }
                    return Boolean.valueOf(accepted);
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, passing the original exception up unchanged, so the
            // outer throw is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
