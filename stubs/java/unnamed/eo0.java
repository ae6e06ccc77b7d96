// Stand-in for androidx.compose.ui.layout.MeasureResult under its obfuscated name and member
// spellings: e = width, l = height, c = alignment lines, b = rulers block, a = place the children.
package unnamed;

import java.util.Map;

public interface eo0 {
    int e();

    int l();

    Map c();

    Transform b();

    void a();
}
