/*
 * Holds a disposable session: initialize gets it by applying the registry to SESSION_SCOPE, and
 * dispose disposes it. The field is null-checked and cleared, so disposing before initialize, or
 * twice, does nothing.
 */
package unnamed;

public final class SessionHolder implements LifecycleObserver {

    public final Transform registry;
    public DisposeHandle session;

    public SessionHolder(Transform registry) {
        this.registry = registry;
    }

    @Override
    public final void initialize() {
        this.session = (DisposeHandle) this.registry.transform(SharedInstances.SESSION_SCOPE);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void dispose() {
        DisposeHandle session = this.session;
        if (session != null) {
            session.dispose();
        }
        this.session = null;
    }
}
