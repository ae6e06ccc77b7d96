// Stand-in for androidx.compose.material3.ListItemColors/CardColors: container and content colors.
package unnamed;

public final class CardColors {
    public final long container;
    public final long content;

    public CardColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
