/*
 * Derives all four intrinsic sizes from measure. Each wraps the measurable in an IntrinsicSpec,
 * builds constraints from the given size, and measures under a scope carrying the layout
 * direction. It then reads back one dimension.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends MeasurePolicy3
{
  MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j);

  /**
   * Min queries pass 1 and max queries pass 2 as the spec's second argument, width queries pass 2
   * as its third and height queries 1, and the given size goes first into packConstraints for
   * widths and second for heights.
   */
  default int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
    IntrinsicSpec intrinsicSpec = new IntrinsicSpec(measurable, 1, 2, (byte) 2);
    long jPackConstraints = ComposeWrappers.packConstraints(i, 0, 13);
    return measure(new DensityScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), intrinsicSpec, jPackConstraints).getWidth();
  }

  default int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
    IntrinsicSpec intrinsicSpec = new IntrinsicSpec(measurable, 1, 1, (byte) 2);
    long jPackConstraints = ComposeWrappers.packConstraints(0, i, 7);
    return measure(new DensityScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), intrinsicSpec, jPackConstraints).getHeight();
  }

  default int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
    IntrinsicSpec intrinsicSpec = new IntrinsicSpec(measurable, 2, 1, (byte) 2);
    long jPackConstraints = ComposeWrappers.packConstraints(0, i, 7);
    return measure(new DensityScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), intrinsicSpec, jPackConstraints).getHeight();
  }

  default int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
    IntrinsicSpec intrinsicSpec = new IntrinsicSpec(measurable, 2, 2, (byte) 2);
    long jPackConstraints = ComposeWrappers.packConstraints(i, 0, 13);
    return measure(new DensityScopeWrapper(intrinsicScope, intrinsicScope.getLayoutDirection()), intrinsicSpec, jPackConstraints).getWidth();
  }
}
