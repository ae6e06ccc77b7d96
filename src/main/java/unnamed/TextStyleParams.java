/*
 * Immutable text style settings: a label, three paddings, two scales, two skews and an item list,
 * with a mask that swaps chosen arguments for defaults. derivedItems always starts as a new empty
 * list, separate from items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TextStyleParams {
	
	public final String label;
	public final float paddingStart;
	public final float paddingTop;
	public final float paddingEnd;
	public final float scaleX;
	public final float scaleY;
	public final float skewX;
	public final float skewY;
	public final List items;
	public final ArrayList derivedItems;
	
	/**
	 * Each set bit overrides its argument: 0x1 empties the label, 0x2 to 0x8 zero the paddings,
	 * 0x10 and 0x20 set the scales to 1, 0x40 and 0x80 zero the skews, and 0x100 substitutes the
	 * shared empty list. Mask 0x30 therefore yields scale 1 on both axes whatever was passed.
	 */
	public TextStyleParams(String label, float paddingStart, float paddingTop, float paddingEnd, float n, float n2, float n3, float n4, List list, int mask) {
		if ((mask & 0x1) != 0) {
			label = "";
		}
		if ((mask & 0x2) != 0) {
			paddingStart = 0.0f;
		}
		if ((mask & 0x4) != 0) {
			paddingTop = 0.0f;
		}
		if ((mask & 0x8) != 0) {
			paddingEnd = 0.0f;
		}
		if ((mask & 0x10) != 0) {
			n = 1.0f;
		}
		if ((mask & 0x20) != 0) {
			n2 = 1.0f;
		}
		if ((mask & 0x40) != 0) {
			n3 = 0.0f;
		}
		if ((mask & 0x80) != 0) {
			n4 = 0.0f;
		}
		if ((mask & 0x100) != 0) {
			int fillType = VectorDefaults.fillType;
			list = (List) EmptyList.INSTANCE;
		}
		final ArrayList derived = new ArrayList<>();
		this.label = label;
		this.paddingStart = paddingStart;
		this.paddingTop = paddingTop;
		this.paddingEnd = paddingEnd;
		this.scaleX = n;
		this.scaleY = n2;
		this.skewX = n3;
		this.skewY = n4;
		this.items = list;
		this.derivedItems = derived;
	}
}
