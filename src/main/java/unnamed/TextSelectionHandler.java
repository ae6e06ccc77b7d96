/*
 * Applies a requested selection range to the text field state and reports whether it changed.
 * Offsets in transformed text are first mapped back to the original text. A range equal to the
 * current one, or any request while disabled, is ignored and returns false.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

public final class TextSelectionHandler extends Lambda implements TernaryFunction {
   public final OffsetMapping offsetMapping;
   public final boolean enabled;
   public final Dimensions selection;
   public final Callbacks editState;
   public final HandwritingEnvironment scope;

   public TextSelectionHandler(OffsetMapping offsetMapping, boolean enabled, Dimensions selection, Callbacks editState, HandwritingEnvironment scope) {
      super(3);
      this.offsetMapping = offsetMapping;
      this.enabled = enabled;
      this.selection = selection;
      this.editState = editState;
      this.scope = scope;
   }

   @Override
   public final Object combine(Object startArg, Object endArg, Object originalArg) {
      int start = ((Number)startArg).intValue();
      int end = ((Number)endArg).intValue();
      boolean isOriginal = (Boolean)originalArg;
      if (!isOriginal) {
         OffsetMapping offsetMapping = this.offsetMapping;
         start = offsetMapping.toOriginal(start);
         end = offsetMapping.toOriginal(end);
      }

      boolean enabled = this.enabled;
      boolean changed = false;
      if (enabled) {
         Dimensions selection = this.selection;
         long range = selection.selection;
         RichText text = selection.text;
         int marker = Ids.marker;
         // The range packs its start into the high 32 bits and its end into the low 32 bits
         if (start != (int)(range >> 32) || end != (int)(range & 0xffffffffL)) {
            int min = Math.min(start, end);
            HandleState none = HandleState.None;
            Callbacks editState = this.editState;
            // Both ends must lie within 0 and the text length; with length 5, a range 2 to 7 is
            // rejected, selection mode ends, handles hide and false is returned.
            if (min >= 0 && Math.max(start, end) <= text.text.length()) {
               // A non-empty range from transformed coordinates enters selection mode; a collapsed
               // range or original offsets turn selection off and hide the handles.
               if (!isOriginal && start != end) {
                  editState.enterSelection(true);
               } else {
                  editState.setSelecting(false);
                  editState.setHandleState(none);
               }

               // The new value reuses the current text with only the packed range replaced.
               this.scope.onValueChange.accept(new Dimensions(text, RangePacking.pack(start, end), null));
               changed = true;
            } else {
               editState.setSelecting(false);
               editState.setHandleState(none);
            }
         }
      }

      return changed;
   }
}
