// Stand-in for androidx.compose.ui.draw.AlphaKt: alpha appends an element that keeps the opacity.
package unnamed;

public final class AlphaModifier {
    private AlphaModifier() {
    }

    public static Step alpha(Step modifier, float alpha) {
        return modifier.andThen(new AlphaElement(alpha));
    }

    /** Stand-in for the graphics-layer element that alpha builds. */
    public static final class AlphaElement extends ModifierElement {
        public final float alpha;

        public AlphaElement(float alpha) {
            this.alpha = alpha;
        }

        @Override
        protected Object[] values() {
            return new Object[] {alpha};
        }
    }
}
