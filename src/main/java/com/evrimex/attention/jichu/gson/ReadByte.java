/*
 * Holds two string arrays, down and up, set through the constructor or the setters.
 */
package com.evrimex.attention.jichu.gson;

public class ReadByte {

    private String[] down;
    private String[] up;

    /**
     * The arrays are stored by reference, not copied, so later changes made by the caller show
     * through the getters.
     */
    public ReadByte(String[] down, String[] up) {
        this.down = down;
        this.up = up;
    }

    public String[] getDown() {
        return down;
    }

    public String[] getUp() {
        return up;
    }

    public void setDown(String[] down) {
        this.down = down;
    }

    public void setUp(String[] up) {
        this.up = up;
    }
}
