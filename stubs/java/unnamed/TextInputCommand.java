// Stand-in for TextInputServiceAndroid.TextInputCommand, in the order the command loop switches on.
package unnamed;

public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
