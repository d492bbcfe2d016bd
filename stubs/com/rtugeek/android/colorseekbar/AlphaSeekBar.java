// Small working replacement of ColorSeekBar's AlphaSeekBar (com.rtugeek.android.colorseekbar), which is not
// served here: a bar from transparent to opaque; progress 0..255 is the alpha.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class AlphaSeekBar extends BarView {
    private static final int MAX = 255;

    private OnAlphaChangeListener listener;

    public AlphaSeekBar(Context context) {
        this(context, null);
    }

    public AlphaSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, MAX, MAX);
    }

    public void setOnAlphaChangeListener(OnAlphaChangeListener listener) {
        this.listener = listener;
    }

    @Override
    int colorAt(int progress) {
        return Color.argb(progress, 0, 0, 0);
    }

    @Override
    int[] gradient() {
        return new int[]{Color.TRANSPARENT, Color.BLACK};
    }

    @Override
    void notifyChange(int progress) {
        if (listener != null) {
            listener.onAlphaChangeListener(progress, progress);
        }
    }
}
