// Stand-in for com.fom.rapid.views.RapidRelativeLayout (not served here): a plain RelativeLayout.
package com.fom.rapid.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RapidRelativeLayout extends RelativeLayout {
    public RapidRelativeLayout(Context context) {
        super(context);
    }

    public RapidRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RapidRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RapidRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
