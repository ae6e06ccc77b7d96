// Stand-in for the receiver type of two no-op callbacks of the shared converter, which only check
// that they were handed one (a disposable effect's scope).
package unnamed;

public final class RecordHolder {
}
