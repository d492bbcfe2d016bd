package grid.art.drawing.artist.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Filters one source bitmap into a grayscale picture or a pencil sketch. Each getImageAs call
 * returns a new bitmap and leaves the source untouched, so one instance can give several variants.
 * All work is on int pixel arrays, so it may run off the main thread.
 */
public class SketchImage {

    /**
     * Pencil sketch: grayscale, inverted, blurred and colour-dodged back onto the grayscale. Any
     * other type gives the grayscale picture.
     */
    private static final int SKETCH = 1;

    private final Bitmap bitmap;

    private SketchImage(Builder builder) {
        this.bitmap = builder.bitmap;
    }

    /**
     * Returns a new bitmap of the source with the effect of the given type (0 grayscale, 1 sketch)
     * blended over it. value runs from 0 (the original colours) to 100 (only the effect); values
     * outside are clamped.
     */
    public Bitmap getImageAs(int type, int value) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] gray = toGray(pixels);
        int[] effect = type == SKETCH ? sketch(gray, width, height) : gray;

        int amount = Math.max(0, Math.min(100, value));
        int[] out = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int e = effect[i];
            int r = blend((p >> 16) & 0xFF, e, amount);
            int g = blend((p >> 8) & 0xFF, e, amount);
            int b = blend(p & 0xFF, e, amount);
            out[i] = (p & 0xFF000000) | (r << 16) | (g << 8) | b;
        }

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    private static int blend(int original, int effect, int amount) {
        return original + (effect - original) * amount / 100;
    }

    /**
     * Luma (ITU-R BT.601 weights) of each pixel, 0-255.
     */
    private static int[] toGray(int[] pixels) {
        int[] gray = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            gray[i] = (299 * ((p >> 16) & 0xFF) + 587 * ((p >> 8) & 0xFF) + 114 * (p & 0xFF)) / 1000;
        }
        return gray;
    }

    /**
     * Colour dodge of the blurred negative onto the grayscale: flat areas go white and edges stay
     * dark, like pencil lines.
     */
    private static int[] sketch(int[] gray, int width, int height) {
        int[] inverted = new int[gray.length];
        for (int i = 0; i < gray.length; i++) {
            inverted[i] = 255 - gray[i];
        }
        // The radius grows with the picture, so a large photo gets lines of similar weight.
        int radius = Math.max(2, Math.min(width, height) / 100);
        // Two box passes come close to a Gaussian blur.
        int[] blurred = boxBlur(boxBlur(inverted, width, height, radius), width, height, radius);

        int[] result = new int[gray.length];
        for (int i = 0; i < gray.length; i++) {
            int b = blurred[i];
            result[i] = b >= 255 ? 255 : Math.min(255, gray[i] * 255 / (255 - b));
        }
        return result;
    }

    /**
     * Separable box blur of one channel with running sums, so its cost does not depend on the
     * radius. Edges repeat the border pixel.
     */
    private static int[] boxBlur(int[] source, int width, int height, int radius) {
        int window = radius * 2 + 1;
        int[] horizontal = new int[source.length];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int sum = 0;
            for (int k = -radius; k <= radius; k++) {
                sum += source[row + clamp(k, width)];
            }
            for (int x = 0; x < width; x++) {
                horizontal[row + x] = sum / window;
                sum += source[row + clamp(x + radius + 1, width)] - source[row + clamp(x - radius, width)];
            }
        }
        int[] result = new int[source.length];
        for (int x = 0; x < width; x++) {
            int sum = 0;
            for (int k = -radius; k <= radius; k++) {
                sum += horizontal[clamp(k, height) * width + x];
            }
            for (int y = 0; y < height; y++) {
                result[y * width + x] = sum / window;
                sum += horizontal[clamp(y + radius + 1, height) * width + x]
                        - horizontal[clamp(y - radius, height) * width + x];
            }
        }
        return result;
    }

    private static int clamp(int index, int size) {
        return index < 0 ? 0 : (index >= size ? size - 1 : index);
    }

    public static class Builder {
        private final Bitmap bitmap;

        /**
         * The context is part of the call the screens make; the pixel work needs only the bitmap.
         */
        public Builder(Context context, Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public SketchImage build() {
            return new SketchImage(this);
        }
    }
}
