// Stand-in for androidx.compose.ui.semantics.Role: the kind of element, as an int (Button 0,
// Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6).
package unnamed;

public final class Role {
    public static final Role BUTTON = new Role(0);
    public static final Role CHECKBOX = new Role(1);
    public static final Role SWITCH = new Role(2);
    public static final Role RADIO_BUTTON = new Role(3);
    public static final Role TAB = new Role(4);
    public static final Role IMAGE = new Role(5);
    public static final Role DROPDOWN_LIST = new Role(6);

    public final int value;

    public Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Role && ((Role) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case 0: return "Button";
            case 1: return "Checkbox";
            case 2: return "Switch";
            case 3: return "RadioButton";
            case 4: return "Tab";
            case 5: return "Image";
            case 6: return "DropdownList";
            default: return "Unknown";
        }
    }
}
