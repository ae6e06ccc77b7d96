// Stand-in for androidx.compose.foundation.layout.CrossAxisAlignment.HorizontalCrossAxisAlignment:
// a child's horizontal alignment inside a Column.
package unnamed;

public final class StateWrapper {
    public final Object alignment;

    public StateWrapper(Object alignment) {
        this.alignment = alignment;
    }
}
