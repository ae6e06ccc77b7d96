// Stand-in for androidx.compose.ui.modifier.ModifierLocalConsumer: an element that reads modifier
// locals.
package unnamed;

public interface LocalConsumer {
}
