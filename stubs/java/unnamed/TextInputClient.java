// Stand-in for androidx.compose.ui.text.input.PlatformTextInputService: what a text field asks of
// the platform input method.
package unnamed;

public interface TextInputClient {
    void startInput(Dimensions value, ImeAction imeAction, KeyboardOptions keyboardOptions, Listener onImeActionPerformed);

    void stopInput();

    void showKeyboard();

    void hideKeyboard();

    void finishInput();

    void updateState(Dimensions oldValue, Dimensions newValue);

    void updateCursorRect(Bounds rect);

    void updateLayout(Dimensions value, OffsetMapping offsetMapping, TextLayout textLayoutResult, OffsetMapping textDelegate, Bounds innerTextFieldBounds, Bounds decorationBoxBounds);
}
