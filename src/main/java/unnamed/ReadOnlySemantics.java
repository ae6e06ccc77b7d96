/*
 * Marks the semantics node as editable unless the read-only state, read from the current node
 * local, has mode 1.
 */
package unnamed;

public final class ReadOnlySemantics extends AbstractFlowOperator implements SemanticsConfigProvider, SemanticsPropertyOwner {
   
   @Override
   public final void applySemantics(SemanticsBuilder $this$SemanticsBuilder) {
      ReadOnlyHolder isReadOnly = (ReadOnlyHolder) NodeLocals.currentValueOf(this, LocalNotSupported.readOnly);
      ReadOnlyState readOnlyState = (ReadOnlyState) isReadOnly.state.getValue();
      // Only mode 1 turns editing off; every other mode leaves the node editable.
      $this$SemanticsBuilder.setEditable(readOnlyState.mode != 1);
   }
}
