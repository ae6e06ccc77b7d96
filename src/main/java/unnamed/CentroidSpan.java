/*
 * Where a video decoder renders its output while a codec runs; VideoDecoder drops it together
 * with the codec.
 */
package unnamed;

/** Decoder output target. */
public interface CentroidSpan {
}
