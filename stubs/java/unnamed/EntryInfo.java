// Stand-in for androidx.compose.animation's Fade (an enter/exit fade and its spec).
package unnamed;

public final class EntryInfo {
    public final float alpha;
    public final Animation animation;

    public EntryInfo(float alpha, Animation animation) {
        this.alpha = alpha;
        this.animation = animation;
    }
}
