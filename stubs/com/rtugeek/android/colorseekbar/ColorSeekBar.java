// Small working replacement of ColorSeekBar (com.rtugeek.android.colorseekbar), which is not served here:
// a bar from black through the hues to white; progress 0..100 picks the colour along it.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class ColorSeekBar extends BarView {
    private static final int MAX = 100;
    /**
     * These seeds are fixed in this stub, while the library's ColorSeekBar can take its seeds from
     * a layout attribute or from setColorSeeds.
     */
    private static final int[] SEEDS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};

    private OnColorChangeListener listener;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, MAX, 0);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour under the thumb. */
    public int getColor() {
        return colorAt(getProgress());
    }

    /** Moves the thumb to the bar's colour nearest to this one (alpha ignored). */
    public void setColor(int color) {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int p = 0; p <= MAX; p++) {
            int c = colorAt(p);
            long dr = Color.red(c) - Color.red(color);
            long dg = Color.green(c) - Color.green(color);
            long db = Color.blue(c) - Color.blue(color);
            long d = dr * dr + dg * dg + db * db;
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        setProgress(best);
    }

    @Override
    int colorAt(int progress) {
        float pos = (float) progress / MAX * (SEEDS.length - 1);
        int i = Math.min((int) pos, SEEDS.length - 2);
        float f = pos - i;
        int a = SEEDS[i];
        int b = SEEDS[i + 1];
        return Color.rgb(mix(Color.red(a), Color.red(b), f), mix(Color.green(a), Color.green(b), f),
                mix(Color.blue(a), Color.blue(b), f));
    }

    private static int mix(int from, int to, float f) {
        return Math.round(from + (to - from) * f);
    }

    @Override
    int[] gradient() {
        return SEEDS.clone();
    }

    @Override
    void notifyChange(int progress) {
        if (listener != null) {
            listener.onColorChangeListener(progress, colorAt(progress));
        }
    }
}
