// Stand-in for kotlinx.coroutines.Job under an obfuscated name: r cancels it with a cause.
package unnamed;

public interface mf1 {
    void r(Object cause);
}
