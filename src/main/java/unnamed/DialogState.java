/*
 * What a status banner or status dialog shows: busy (a spinner instead of an icon), a title, an
 * optional subtitle, and highlighted for a final state that can only be closed. The terminal's
 * status banner builds one per connection state.
 */
package unnamed;

import java.util.Objects;

/** Status banner content. */
public final class DialogState {
    public final boolean busy;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;

    public DialogState(boolean busy, String title, String subtitle, boolean highlighted) {
        this.busy = busy;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DialogState)) {
            return false;
        }
        DialogState that = (DialogState) other;
        return busy == that.busy && highlighted == that.highlighted && Objects.equals(title, that.title)
                && Objects.equals(subtitle, that.subtitle);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(busy, title, subtitle, highlighted);
    }

    @Override
    public final String toString() {
        return "DialogState(busy=" + busy + ", title=" + title + ", subtitle=" + subtitle + ", highlighted=" + highlighted + ")";
    }
}
