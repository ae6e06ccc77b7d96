// Stand-in for an obfuscated one-method interface whose a() DefaultFalseFlag answers with false by default.
package unnamed;

public interface kx1 {
    boolean a();
}
