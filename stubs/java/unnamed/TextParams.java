// Stand-in for the text (NativeTextBlob) a canvas draws.
package unnamed;

public interface TextParams {
}
