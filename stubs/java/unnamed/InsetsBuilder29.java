// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl29: copies a WindowInsetsCompat through the platform WindowInsets.Builder.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilder29 extends InsetsBuilder20 {
    public InsetsBuilder29(InsetsSnapshot source) {
        super(source);
    }

    @Override
    public InsetsSnapshot build() {
        return new InsetsSnapshot(new WindowInsets.Builder(source.toWindowInsets()).build());
    }
}
