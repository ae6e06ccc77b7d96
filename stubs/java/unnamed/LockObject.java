// Stand-in for a plain lock object (the monitor synchronized blocks use); kind tells the owners apart.
package unnamed;

public final class LockObject {
    public final byte kind;

    public LockObject(byte kind) {
        this.kind = kind;
    }
}
