/*
 * Stores a rectangle as two corner points with public fields.
 */
package com.solmevia.ludotimelive.utilities;

public class LudoDiceBox {
    public float x1, x2, y1, y2;

    /**
     * The parameter order (x1, y1, x2, y2) differs from the field declaration order.
     */
    public LudoDiceBox(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
    }
}
