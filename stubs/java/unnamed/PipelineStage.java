// Stand-in for the base of a draw pipeline stage: three construction parameters (the last being
// Kotlin's default mask) and apply, which handles a canvas and may hand on to the rest of the
// chain.
package unnamed;

public abstract class PipelineStage {
    public final int first;
    public final int second;

    public PipelineStage(int first, int second, int defaultsMask) {
        this.first = first;
        this.second = second;
    }

    public abstract void apply(StageContext context, Canvas2 canvas, StageChain chain, StageOptions options);
}
