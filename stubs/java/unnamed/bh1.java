// Stand-in for the state an indicator (IndicatorLambda) is drawn for.
package unnamed;

public interface bh1 {
}
