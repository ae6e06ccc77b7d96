// Stand-in for android.util.FontScaleConverter as Compose uses it: converts between sp and dp for
// a non-linear font scale.
package unnamed;

public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
