/*
 * Receiver of a video decoder's output geometry: picture width, height and the crop-adjusted
 * display aspect; VideoDecoder keeps one as its sink.
 */
package unnamed;

/** Decoder output sink. */
public interface Combiner extends TernaryFunction {
}
