/* Stand-in for the Unity Ads banner size (see BannerView): the standard 320 x 50 dp banner. */
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static UnityBannerSize getDynamicSize(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return new UnityBannerSize(Math.round(320 * density), Math.round(50 * density));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
