// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl30: the API 30 copy, which keeps per-type insets.
package unnamed;

public final class InsetsBuilder30 extends InsetsBuilder29 {
    public InsetsBuilder30(InsetsSnapshot source) {
        super(source);
    }
}
