// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (obfuscated name): fill or stroke.
package unnamed;

public abstract class my {
}
