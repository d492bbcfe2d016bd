// Part of the small working replacement of ColorSeekBar (com.rtugeek.android.colorseekbar): colour bar callback.
package com.rtugeek.android.colorseekbar;

public interface OnColorChangeListener {
    void onColorChangeListener(int progress, int color);
}
