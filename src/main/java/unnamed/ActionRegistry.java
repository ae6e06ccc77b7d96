/*
 * Builds a router of action entries and lets a caller-supplied Transform fill it through addItem.
 */
package unnamed;

public final class ActionRegistry {

    public final ActionRouter router;

    /**
     * router must be assigned before op runs, because op receives this registry and may call
     * addItem on it.
     */
    public ActionRegistry(Transform op) {
    ActionRouter router = new ActionRouter();
    router.handlers = new HandlerArray(new Handler[16]);
    this.router = router;
            op.transform(this);
}

    public static void addItem(ActionRegistry registry, KeyedLambda content) {
        ActionRouter router = registry.router;
        FixedValue fixedValue = new FixedValue(1, (byte) 8);
        ContentAdapter adapter = new ContentAdapter(content, (byte) 1);
        KeyedLambda wrapped = new KeyedLambda(-1010194746, true, adapter);
        router.add(1, new ActionEntry(null, fixedValue, wrapped));
    }
}
