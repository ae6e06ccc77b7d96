// Stand-in for androidx.compose.material3.ButtonColors: container and content colors, enabled and
// disabled.
package unnamed;

public final class ButtonStyle {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonStyle(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ButtonStyle)) {
            return false;
        }
        ButtonStyle s = (ButtonStyle) o;
        return s.containerColor == containerColor && s.contentColor == contentColor && s.disabledContainerColor == disabledContainerColor
                && s.disabledContentColor == disabledContentColor;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new long[] {containerColor, contentColor, disabledContainerColor, disabledContentColor});
    }
}
