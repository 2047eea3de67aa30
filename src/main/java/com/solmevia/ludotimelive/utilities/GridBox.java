/*
 * Stores an x/y position plus an Integer tag.
 */
package com.solmevia.ludotimelive.utilities;

public class GridBox {

    float x,y;
    /**
     * The tag is boxed from the constructor's int and has no accessor here.
     */
    Integer tag;

    public GridBox(float x, float y, int tag) {
        this.x = x;
        this.y = y;
        this.tag = tag;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }



    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

}
