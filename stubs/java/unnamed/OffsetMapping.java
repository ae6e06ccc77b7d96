// Stand-in for androidx.compose.ui.text.input.OffsetMapping: maps offsets between the original
// text and the text as transformed for display. lineOf and toOriginal are the callers' other
// spellings of originalToTransformed and transformedToOriginal. IDENTITY is OffsetMapping.Identity.
package unnamed;

public interface OffsetMapping {
    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    default int lineOf(int offset) {
        return originalToTransformed(offset);
    }

    default int toOriginal(int offset) {
        return transformedToOriginal(offset);
    }
}
