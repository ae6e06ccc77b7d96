// Stand-in for androidx.compose.ui.text.TextLinkStyles: the span styles of a link in its plain,
// focused, hovered and pressed states.
package unnamed;

public final class TextStyleGroup {
    public final TextStyleData style;
    public final TextStyleData focusedStyle;
    public final TextStyleData hoveredStyle;
    public final TextStyleData pressedStyle;

    public TextStyleGroup(TextStyleData style, TextStyleData focusedStyle, TextStyleData hoveredStyle, TextStyleData pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
