/*
 * Holds one player's identity, whether the player is computer-controlled, a color name, a
 * finishing place, an active flag, and two four-slot arrays that track the player's pieces.
 */
package com.solmevia.ludotimelive.utilities;

public class LudoPlayer {


    int playerIdInt;
    String playerNameStr;
    boolean isCompData;
    String playerColorStr;
    /**
     * Stays -1 until setPlayerPlaceData assigns a place.
     */
    int playerPlaceData = -1;
    /**
     * Four slots, one per piece, each starting at -1.
     */
    int[] playerRockAryData = new int[]{-1, -1, -1, -1};
    /**
     * Four counters, one per piece, each starting at 0.
     */
    int[] playerRockAryCountData = new int[4];

    boolean playerActive = false;

    public int getPlayerPlaceData() {
        return playerPlaceData;
    }

    public void setPlayerPlaceData(int playerPlaceData) {
        this.playerPlaceData = playerPlaceData;
    }

    public String getPlayerNameStr() {
        return this.playerNameStr;
    }

    /**
     * Returns the internal array itself, so writes through it change this player's state.
     */
    public int[] getPlayerRockAryData() {
        return playerRockAryData;
    }

    /**
     * Stores the caller's array by reference and does not check its length.
     */
    public void setPlayerRockAryData(int[] playerRockAryData) {
        this.playerRockAryData = playerRockAryData;
    }

    public int[] getPlayerRockAryCountData() {
        return playerRockAryCountData;
    }

    public void setPlayerRockAryCountData(int[] playerRockAryCountData) {
        this.playerRockAryCountData = playerRockAryCountData;
    }

    public void setPlayerNameStr(String playerNameStr) {
        this.playerNameStr = playerNameStr;
    }

    public int getPlayerIdInt() {
        return this.playerIdInt;
    }

    public void setPlayerIdInt(int playerIdInt) {
        this.playerIdInt = playerIdInt;
    }

    public boolean isCompData() {
        return this.isCompData;
    }

    public void setCompData(boolean isCompData) {
        this.isCompData = isCompData;
    }

    public boolean isPlayerActive() {
        return this.playerActive;
    }

    public void setPlayerActive(boolean playerActive) {
        this.playerActive = playerActive;
    }

    /**
     * Leaves playerActive false, place -1 and the arrays at their defaults. The color is set only
     * here and has no getter.
     */
    public LudoPlayer(int playerIdInt, String playerNameStr, boolean isCompData, String playerColorStr) {
        this.playerIdInt = playerIdInt;
        this.playerNameStr = playerNameStr;
        this.isCompData = isCompData;
        this.playerColorStr = playerColorStr;

    }

}
