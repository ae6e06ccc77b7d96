// Stand-in for the job a RangeState starts when its range changes: the move from one value to the
// other, which the stand-in settles at once.
package unnamed;

public final class RangeJob {
    public final RangeSource source;
    public final Object scope;
    public final Number from;
    public final Number to;

    public RangeJob(RangeSource source, Object scope, Number from, Number to, Object continuation) {
        this.source = source;
        this.scope = scope;
        this.from = from;
        this.to = to;
    }
}
