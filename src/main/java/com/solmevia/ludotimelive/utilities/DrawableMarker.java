/*
 * Holds a drawable together with an int color value, and both can be replaced through setters.
 */
package com.solmevia.ludotimelive.utilities;

import android.graphics.drawable.Drawable;

public class DrawableMarker {

    Drawable drawableMarkerData;
    /**
     * The color is only stored here and is never applied to the drawable by this class.
     */
    int colorMarkerData;

    public Drawable getDrawableMarkerData() {
        return drawableMarkerData;
    }

    public DrawableMarker(Drawable drawableMarkerData, int colorMarkerData) {
        this.drawableMarkerData = drawableMarkerData;
        this.colorMarkerData = colorMarkerData;
    }

    public void setColorMarkerData(int colorMarkerData) {
        this.colorMarkerData = colorMarkerData;
    }

    public void setDrawableMarkerData(Drawable drawableMarkerData) {
        this.drawableMarkerData = drawableMarkerData;
    }

    public int getColorMarkerData() {
        return colorMarkerData;
    }


}
