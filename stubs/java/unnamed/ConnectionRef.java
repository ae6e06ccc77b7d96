// Stand-in for androidx.compose.ui.text.input.RecordingInputConnection as the input service reads
// it: its editor state, whether it is active, and its extracted-text monitoring.
package unnamed;

public class ConnectionRef {
    public Dimensions state;
    public boolean active = true;
    public boolean monitorExtractedText;
    public int extractedTextToken;

    public ConnectionRef(Dimensions state) {
        this.state = state;
    }
}
