// Stand-in for a one-method consumer that takes a value (accept).
package unnamed;

public interface ValueSink {
    void accept(Object value);
}
