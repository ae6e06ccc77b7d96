// Stand-in for the state of a tooltip (androidx.compose.material3.TooltipState): the job showing it
// (w, null when none) and whether it is visible (P0).
package unnamed;

public abstract class sx {
    public mf1 w;

    public abstract boolean P0();
}
