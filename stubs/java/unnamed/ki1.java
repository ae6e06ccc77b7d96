// Stand-in for androidx.compose.material3.SliderColors (thumb, track and tick colors).
package unnamed;

public final class ki1 {
    public final long thumbColor;
    public final long activeTrackColor;
    public final long inactiveTrackColor;

    public ki1(long thumbColor, long activeTrackColor, long inactiveTrackColor) {
        this.thumbColor = thumbColor;
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
    }
}
