/*
 * Pipeline stage that does no work of its own and always hands control straight on to the next
 * stage; DEFAULT is a shared instance.
 */
package unnamed;

public final class PassThroughStage extends PipelineStage {
    public static final PassThroughStage DEFAULT = new PassThroughStage(0, 0, 3);

    @Override
    public final void apply(StageContext context, Canvas2 canvas, StageChain chain, StageOptions options) {
        chain.proceed();
    }

    public PassThroughStage(int first, int second, int third) {
        super(first, second, third);
    }
}
