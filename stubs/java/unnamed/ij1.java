// Stand-in for the track shape of an indicator (IndicatorLambda).
package unnamed;

public interface ij1 {
}
