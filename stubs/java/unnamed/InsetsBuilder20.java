// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl20: copies a WindowInsetsCompat.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilder20 {
    public final InsetsSnapshot source;

    public InsetsBuilder20(InsetsSnapshot source) {
        this.source = source;
    }

    public InsetsSnapshot build() {
        return new InsetsSnapshot(new WindowInsets(source.toWindowInsets()));
    }
}
