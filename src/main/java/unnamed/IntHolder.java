/*
 * Mutable int box whose text form is just its current value.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder implements Serializable {

	public int value;
	
	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
