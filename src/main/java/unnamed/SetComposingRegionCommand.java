/*
 * Immutable edit command. When applied, it clears any existing composition on the EditingBuffer
 * and then sets a new one from start and end, each clamped to the text length. equals and hashCode
 * compare the raw, unclamped bounds, so two commands that clamp to the same region can still be
 * unequal.
 */
package unnamed;

/**
 * Edit command that sets the composing region to the given range, clamped to the text length.
 */
public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        final EditingBuffer $this$setComposingRegion = buffer;
        {
            // Both bounds are reset to -1 before the new range is computed, so every exit below
            // leaves either the new region or no composition at all.
            if ($this$setComposingRegion.compositionStart != -1) {
                $this$setComposingRegion.compositionStart = -1;
                $this$setComposingRegion.compositionEnd = -1;
            }

            // Start and end may be given in either order; an empty range leaves no composition.
            final TextStore annotatedString = $this$setComposingRegion.text;
            // With a text length of 5, start 7 and end 2 clamp to from 5 and to 2, which sets the
            // region 2..5.
            final int from = AppUiUtils.clamp(this.start, 0, annotatedString.length());
            final int to = AppUiUtils.clamp(this.end, 0, annotatedString.length());
            if (from == to) {
                return;
            } else if (from < to) {
                $this$setComposingRegion.setComposition(from, to);
            } else {
                $this$setComposingRegion.setComposition(to, from);
            }

            return;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetComposingRegionCommand)) return false;

        SetComposingRegionCommand other = (SetComposingRegionCommand) o;

        int currentResult = this.start;
        final int otherStart = other.start;
        final boolean startMatches = currentResult == otherStart;
        if (!startMatches) return false;

        currentResult = this.end;
        final int otherEnd = other.end;
        final boolean endMatches = currentResult == otherEnd;

        return endMatches;
    }

    @Override
    public int hashCode() {
        int currentResult = start;
        // Start 2 and end 5 give 2 × 31 + 5 = 67.
        currentResult = currentResult * 31 + end;
        return currentResult;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Yields text such as SetComposingRegionCommand(start=2, end=5).
        final StringBuilder start = sb.append("SetComposingRegionCommand(start=").append(this.start);
        final StringBuilder end = start.append(", end=").append(this.end);
        final char c = ')';
        return end.append(c).toString();
    }
}
