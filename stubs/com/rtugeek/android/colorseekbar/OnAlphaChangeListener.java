// Part of the small working replacement of ColorSeekBar (com.rtugeek.android.colorseekbar): alpha bar callback.
package com.rtugeek.android.colorseekbar;

public interface OnAlphaChangeListener {
    void onAlphaChangeListener(int progress, int alpha);
}
