/*
 * Builds a Typeface from font files read through a ContentResolver. createFontFamily loads each
 * file into a Font and groups the fonts into one FontFamily; resolveTypeface then picks the family
 * member closest to regular weight and upright slant and uses its style for a fallback-builder
 * typeface. Load failures are logged and produce null rather than an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;

public final class TypefaceCompatApi29 extends VectorIconUtils {
    public static FontFamily createFontFamily(FontFileSpec[] fonts, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (FontFileSpec fontSpec : fonts) {
            try {
                // Each file is opened read-only; a null descriptor or an IOException skips only
                // that font, so later fonts are still tried.
                ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(fontSpec.uri, "r", null);
                if (descriptor == null) {
                    continue;
                }
                try {
                    Font built = new Font.Builder(descriptor).setWeight(fontSpec.weight).setSlant(fontSpec.italic ? 1 : 0).setTtcIndex(fontSpec.ttcIndex).build();
                    // The first font that loads seeds the family builder, and every later one is
                    // added to it.
                    if (builder == null) {
                        builder = new FontFamily.Builder(built);
                    } else {
                        builder.addFont(built);
                    }
                } catch (Throwable th) {
                    // On failure the descriptor is closed, any close error is attached as
                    // suppressed, and the original error is rethrown.
                    try {
                        descriptor.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
                descriptor.close();
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        // If no font loaded, null tells the caller that there is no family.
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    public static int weightSlantDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Distance is whole hundreds of weight difference plus 2 for a slant mismatch: 700 italic
        // against 400 upright gives 3 + 2 = 5, while 450 against 400 gives 0 through integer
        // division.
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    @Override
    public final Typeface resolveTypeface(Context context, FontFileSpec[] fonts) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily family = createFontFamily(fonts, contentResolver);
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(family);
            FontStyle fontStyle = new FontStyle(400, 0);
            Font font = family.getFont(0);
            int bestDistance = weightSlantDistance(fontStyle, font.getStyle());
            for (int i = 1; i < family.getSize(); i++) {
                Font candidate = family.getFont(i);
                int distance = weightSlantDistance(fontStyle, candidate.getStyle());
                // Strict less-than keeps the earliest font when two are equally close.
                if (distance < bestDistance) {
                    font = candidate;
                    bestDistance = distance;
                }
            }
            return customFallbackBuilder.setStyle(font.getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }
}
