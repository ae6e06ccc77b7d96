// Stand-in for the context a draw pipeline stage is applied in.
package unnamed;

public interface StageContext {
}
