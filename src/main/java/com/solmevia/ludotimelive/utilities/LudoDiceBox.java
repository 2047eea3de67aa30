package com.solmevia.ludotimelive.utilities;

public class LudoDiceBox {
    public float x1D, x2D, y1D, y2D;

    /**
     * Arguments come as x1, y1, x2, y2, unlike the field order.
     */
    public LudoDiceBox(float x1D, float y1D, float x2D, float y2D) {
        this.x1D = x1D;
        this.x2D = x2D;
        this.y1D = y1D;
        this.y2D = y2D;
    }
}
