/*
 * Layout step for text content that may be wider than its box. It measures the content with an
 * unbounded width when needed but reports a width no larger than the incoming maximum. Placement
 * goes to a ScrollLayoutCallback that receives the scope, this modifier and the measured content,
 * so the scroller position, cursor offset, transformed text and layout result provider travel with
 * it. equals and hashCode cover those four fields.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {

	public final DragAnchorState scrollerPosition;
	public final int cursorOffset;
	public final TransformedText transformedText;
	public final ValueSupplier textLayoutResultProvider;
	
	public HorizontalScrollLayoutModifier(final DragAnchorState scrollerPosition, final int cursorOffset, final TransformedText transformedText, final ValueSupplier textLayoutResultProvider) {
		this.scrollerPosition = scrollerPosition;
		this.cursorOffset = cursorOffset;
		this.transformedText = transformedText;
		this.textLayoutResultProvider = textLayoutResultProvider;
	}
	
	@Override
	public final MeasureResult measure(final MeasureScope measureScope, final Measurable measurable, final long n) {
		long n2;
		// If the content's intrinsic width at the given height already fits, the constraints pass
		// through unchanged. Otherwise they are rebuilt with an Integer.MAX_VALUE bound, so the
		// content can measure at its full width.
		if (measurable.intrinsicWidth(ConstraintUtils.heightOf(n)) < ConstraintUtils.widthOf(n)) {
			n2 = n;
		}
		else {
			n2 = ConstraintUtils.copy(n, 0, Integer.MAX_VALUE, 0, 0, 13);
		}
		final Modifier2 measure = measurable.measure(n2);
		// The reported width is capped at the incoming width, so content measured at 800 in a
		// 300-wide slot lays out as 300 wide. The height is kept as measured.
		final int min = Math.min(measure.width, ConstraintUtils.widthOf(n));
		final int height = measure.height;
		return measureScope.layout(min, height, LayoutLines.EMPTY, new ScrollLayoutCallback(measureScope, this, measure, min, (byte)2));
	}
	
	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (!(o instanceof HorizontalScrollLayoutModifier)) {
				return false;
			}
			if (!CompareUtils.areEqual(this.scrollerPosition, ((HorizontalScrollLayoutModifier)o).scrollerPosition)) {
				return false;
			}
			if (this.cursorOffset != ((HorizontalScrollLayoutModifier)o).cursorOffset) {
				return false;
			}
			if (!this.transformedText.equals(((HorizontalScrollLayoutModifier)o).transformedText)) {
				return false;
			}
			if (!CompareUtils.areEqual(this.textLayoutResultProvider, ((HorizontalScrollLayoutModifier)o).textLayoutResultProvider)) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Same 31-multiplier chain over the four fields that equals compares.
		final int n = this.scrollerPosition.hashCode() * 31;
		final int offsetHash = HashUtils.combineInt(this.cursorOffset, n, 31);
		final int textHash = (this.transformedText.hashCode() + offsetHash) * 31;
		return this.textLayoutResultProvider.hashCode() + textHash;
	}
	
	@Override
	public final String toString() {
		return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
	}
}
