// Stand-in for androidx.compose.animation's Scale/Slide (an enter/exit transform and its spec).
package unnamed;

public final class EntrySpec {
    public final Animation animation;

    public EntrySpec(Animation animation) {
        this.animation = animation;
    }
}
