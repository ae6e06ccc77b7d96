// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController: what LocalSoftwareKeyboard
// Controller holds (a ConnectionHandle, which shows and hides the keyboard).
package unnamed;

public interface InputConnectionHolder {
}
