// Stand-in for the rest of a draw pipeline after one stage: proceed runs it.
package unnamed;

public interface StageChain {
    void proceed();
}
