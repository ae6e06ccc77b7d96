/*
 * Builds a router of action entries and lets a caller-supplied Transform fill it through addItem.
 */
package unnamed;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ActionRegistry {

    public final ActionRouter router;

    /**
     * router must be assigned before op runs, because op receives this registry and may call
     * addItem on it.
     */
    public ActionRegistry(Transform op) {
    ActionRouter router = new ActionRouter();
    router.handlers = new MutableVector(new Handler[16], 0);
    this.router = router;
            op.transform(this);
}

    public static void addItem(ActionRegistry registry, ComposableLambda content) {
        ActionRouter router = registry.router;
        FixedValue fixedValue = new FixedValue(1, (byte) 8);
        ContentAdapter adapter = new ContentAdapter(content, (byte) 1);
        ComposableLambda wrapped = ComposableLambdaKt.composableLambdaInstance(-1010194746, true, adapter);
        router.add(1, new ActionEntry(null, fixedValue, wrapped));
    }
}
