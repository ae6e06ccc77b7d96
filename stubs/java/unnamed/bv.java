// Stand-in for kotlin's sequence classes behind generateSequence / map / filterNotNull, chosen by kind:
// 3 = GeneratorSequence(seed supplier, next), 4 = TransformingSequence(source, transform), 2 = FilteringSequence(source, sendWhen = false, predicate).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class bv implements Sequence {
    private final Sequence sequence;

    public bv(byte kind, Function1 function, Object source) {
        switch (kind) {
            case 3:
                this.sequence = SequencesKt.generateSequence(((Function0) source).invoke(), function);
                break;
            case 4:
                this.sequence = SequencesKt.map((Sequence) source, function);
                break;
            default:
                this.sequence = SequencesKt.filterNot((Sequence) source, function);
                break;
        }
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
