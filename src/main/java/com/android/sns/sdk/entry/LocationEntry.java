/*
 * Immutable settings for the ad image: circle clipping, alpha, and width and height.
 * BaseNativeAdLayout writes width and height straight into layout params, so they are in pixels.
 */
package com.android.sns.sdk.entry;

public class LocationEntry {

    private boolean circle;
    private float alpha;
    private int width;
    private int height;

    public LocationEntry(boolean circle, float alpha, int width, int height) {
        this.circle = circle;
        this.alpha = alpha;
        this.width = width;
        this.height = height;
    }

    public boolean isCircle() {
        return circle;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
