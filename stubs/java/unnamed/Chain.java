// Stand-in for a saver of androidx.compose.ui.text.SaversKt as the text savers read it: the
// converter that restores a value from its saved form.
package unnamed;

public class Chain {
    public final Transform converter;

    public Chain(Transform converter) {
        this.converter = converter;
    }
}
