/*
 * Pairs a player id with a marker number. Both are boxed Integers, so either may be null.
 */
package com.solmevia.ludotimelive.utilities;

public class TakenBox {
    Integer playerIdInt;
    Integer markerNumberInt;

    public Integer getPlayerIdInt() {
        return playerIdInt;
    }

    /**
     * Stores both values as given, with no validation or range check.
     */
    public TakenBox(Integer playerIdInt, Integer markerNumberInt) {
        this.playerIdInt = playerIdInt;
        this.markerNumberInt = markerNumberInt;
    }

    public void setMarkerNumberInt(Integer markerNumberInt) {
        this.markerNumberInt = markerNumberInt;
    }

    public void setPlayerIdInt(Integer playerIdInt) {
        this.playerIdInt = playerIdInt;
    }

    public Integer getMarkerNumberInt() {
        return markerNumberInt;
    }
}
