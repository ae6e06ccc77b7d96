// Stand-in for androidx.compose.ui.platform.TextToolbar (the platform text toolbar).
package unnamed;

public interface SelectionToolbar {
}
