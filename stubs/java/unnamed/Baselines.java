// Stand-in for androidx.compose.ui.layout.AlignmentLineKt: FirstBaseline and LastBaseline.
package unnamed;

public final class Baselines {
    public static final AlignmentLine FIRST = new AlignmentLine("FirstBaseline", true);
    public static final AlignmentLine LAST = new AlignmentLine("LastBaseline", false);

    private Baselines() {
    }

    /** Stand-in for androidx.compose.ui.layout.HorizontalAlignmentLine. */
    public static final class AlignmentLine {
        public final String name;
        /** Whether two values merge to the smaller one (first baseline) or the larger. */
        public final boolean mergeToMin;

        AlignmentLine(String name, boolean mergeToMin) {
            this.name = name;
            this.mergeToMin = mergeToMin;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
