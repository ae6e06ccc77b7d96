// Stand-in for androidx.compose.ui.semantics.SemanticsProperties and SemanticsActions: one key
// instance per semantics property or action, shared by everything that sets or reads them.
// UNIT_KEY and BOOLEAN_KEY are the keys the shared converter sets to Unit and to true.
package unnamed;

public final class SemanticKeys {
    public static final PropertyKey TEXT = new PropertyKey("Text");
    public static final PropertyKey EDITABLE_TEXT = new PropertyKey("EditableText");
    public static final PropertyKey CONTENT_DESCRIPTION = new PropertyKey("ContentDescription");
    public static final PropertyKey STATE_DESCRIPTION = new PropertyKey("StateDescription");
    public static final PropertyKey ROLE = new PropertyKey("Role");
    public static final PropertyKey SELECTED = new PropertyKey("Selected");
    public static final PropertyKey TOGGLEABLE_STATE = new PropertyKey("ToggleableState");
    public static final PropertyKey PROGRESS_BAR_RANGE_INFO = new PropertyKey("ProgressBarRangeInfo");
    public static final PropertyKey VERTICAL_SCROLL_AXIS_RANGE = new PropertyKey("VerticalScrollAxisRange");
    public static final PropertyKey HORIZONTAL_SCROLL_AXIS_RANGE = new PropertyKey("HorizontalScrollAxisRange");
    public static final PropertyKey DISABLED = new PropertyKey("Disabled");
    public static final PropertyKey IS_EDITABLE = new PropertyKey("IsEditable");
    public static final PropertyKey FOCUSED = new PropertyKey("Focused");
    public static final PropertyKey TEST_TAG = new PropertyKey("TestTag");
    public static final PropertyKey IS_TRAVERSAL_GROUP = new PropertyKey("IsTraversalGroup");
    public static final PropertyKey IS_CONTAINER = new PropertyKey("IsContainer");
    public static final PropertyKey INVISIBLE_TO_USER = new PropertyKey("InvisibleToUser");
    public static final PropertyKey STATE = new PropertyKey("State");

    public static final PropertyKey ON_CLICK = new PropertyKey("OnClick");
    public static final PropertyKey ON_LONG_CLICK = new PropertyKey("OnLongClick");
    public static final PropertyKey SET_TEXT = new PropertyKey("SetText");
    public static final PropertyKey SCROLL_BY = new PropertyKey("ScrollBy");
    public static final PropertyKey SET_PROGRESS = new PropertyKey("SetProgress");

    public static final PropertyKey UNIT_KEY = INVISIBLE_TO_USER;
    public static final PropertyKey BOOLEAN_KEY = IS_CONTAINER;
    public static final PropertyKey hidden = DISABLED;
    public static final PropertyKey scrollRange = VERTICAL_SCROLL_AXIS_RANGE;

    private SemanticKeys() {
    }
}
