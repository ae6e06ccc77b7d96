/*
 * A built-in key combination of the session's shortcut menu (AppUiUtils.comboKeysFor lists them
 * per remote platform): id names the combo (the same ids custom shortcuts may carry), titleRes is
 * the string resource of its label and codes are the keys in press order, as web
 * KeyboardEvent.code names.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Built-in key combo. */
public final class KeyCombo {
    public final String id;
    public final int titleRes;
    public final List<String> codes;

    public KeyCombo(String id, int titleRes, List<String> codes) {
        this.id = id;
        this.titleRes = titleRes;
        this.codes = Collections.unmodifiableList(codes);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof KeyCombo)) {
            return false;
        }
        KeyCombo other = (KeyCombo) o;
        return id.equals(other.id) && titleRes == other.titleRes && codes.equals(other.codes);
    }

    @Override
    public final int hashCode() {
        return (id.hashCode() * 31 + titleRes) * 31 + codes.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyCombo(id=" + id + ", titleRes=" + titleRes + ", codes=" + codes + ')';
    }
}
