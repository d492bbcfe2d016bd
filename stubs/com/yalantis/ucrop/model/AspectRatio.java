// Part of the small working replacement of uCrop (com.yalantis.ucrop), which is not served in a usable
// version here: one entry of the aspect-ratio choices.
package com.yalantis.ucrop.model;

public class AspectRatio {
    private final String title;
    private final float x;
    private final float y;

    public AspectRatio(String aspectRatioTitle, float aspectRatioX, float aspectRatioY) {
        this.title = aspectRatioTitle;
        this.x = aspectRatioX;
        this.y = aspectRatioY;
    }

    public String getAspectRatioTitle() {
        return title;
    }

    public float getAspectRatioX() {
        return x;
    }

    public float getAspectRatioY() {
        return y;
    }
}
