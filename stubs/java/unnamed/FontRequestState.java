// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader: asks a font provider for the emoji font and hands the load to the waiting callback.
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.ThreadPoolExecutor;

public final class FontRequestState {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    /** Cleared by cleanup; read under lock. */
    public LoadCallback callback;
    public ThreadPoolExecutor executor;

    public FontRequestState(Context context, FontRequest request, LoadCallback callback, ThreadPoolExecutor executor) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
        this.callback = callback;
        this.executor = executor;
    }

    /** Queries the provider; the status is 0 with the first font found, otherwise the failure code. */
    public FontResult fetchFonts() {
        FontsContract.FontFamilyResult result;
        try {
            result = FontsContract.fetchFonts(context, null, request);
        } catch (Exception e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            return new FontResult(result.getStatusCode(), null, 0, 400, false);
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return new FontResult(1, null, 0, 400, false);
        }
        FontsContract.FontInfo font = fonts[0];
        return new FontResult(font.getResultCode(), font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic());
    }

    /** Drops the callback and ends the loading thread. */
    public void cleanup() {
        synchronized (lock) {
            callback = null;
            if (executor != null) {
                executor.shutdown();
                executor = null;
            }
        }
    }

}
