// Stand-in for androidx.palette's Palette: the vibrant swatch is the bitmap's most common saturated, mid-light colour.
package androidx.palette.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.HashMap;
import java.util.Map;

public final class Palette {
    private final Swatch mVibrantSwatch;

    private Palette(Swatch vibrantSwatch) {
        mVibrantSwatch = vibrantSwatch;
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    public Swatch getVibrantSwatch() {
        return mVibrantSwatch;
    }

    private static float[] saturationAndLightness(int color) {
        float r = Color.red(color) / 255f, g = Color.green(color) / 255f, b = Color.blue(color) / 255f;
        float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b)), l = (max + min) / 2;
        return new float[] {max == min ? 0 : (max - min) / (1 - Math.abs(2 * l - 1)), l};
    }

    public static final class Builder {
        private final Bitmap mBitmap;

        public Builder(Bitmap bitmap) {
            mBitmap = bitmap;
        }

        public Palette generate() {
            Map<Integer, Integer> counts = new HashMap<>();
            int step = Math.max(1, Math.max(mBitmap.getWidth(), mBitmap.getHeight()) / 100), total = 0;
            for (int y = 0; y < mBitmap.getHeight(); y += step) {
                for (int x = 0; x < mBitmap.getWidth(); x += step) {
                    int color = mBitmap.getPixel(x, y);
                    if (Color.alpha(color) < 128) continue;
                    counts.merge(color & 0xF8F8F8 | 0xFF000000, 1, Integer::sum);
                    total++;
                }
            }
            Integer best = null;
            float bestScore = 0;
            for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
                float[] sl = saturationAndLightness(entry.getKey());
                if (sl[0] < 0.35f || sl[1] < 0.3f || sl[1] > 0.7f) continue;
                float score = sl[0] + 1 - Math.abs(sl[1] - 0.5f) * 2 + entry.getValue() / (float) total;
                if (best == null || score > bestScore) {
                    best = entry.getKey();
                    bestScore = score;
                }
            }
            return new Palette(best == null ? null : new Swatch(best));
        }
    }

    public static final class Swatch {
        private final int mRgb;

        Swatch(int rgb) {
            mRgb = rgb;
        }

        public int getRgb() {
            return mRgb;
        }

        /**
         * This stub gives opaque black or white by lightness alone, while androidx picks white or
         * black at the lowest alpha that still gives enough contrast.
         */
        public int getBodyTextColor() {
            return saturationAndLightness(mRgb)[1] > 0.5f ? Color.BLACK : Color.WHITE;
        }
    }
}
