package unnamed;

/**
 * The access level the host card last asked for (AccessCallbacks.pending): the card shows the
 * share's line under that option while the request waits for consent and while it runs.
 */
public final class AccessRequest {
    public final AccessLevel accessLevel;

    public AccessRequest(AccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AccessRequest && ((AccessRequest) other).accessLevel == accessLevel;
    }

    @Override
    public final int hashCode() {
        return accessLevel == null ? 0 : accessLevel.hashCode();
    }

    @Override
    public final String toString() {
        return "AccessRequest(" + accessLevel + ")";
    }
}
