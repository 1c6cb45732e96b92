/*
 * Wrapper holding a gloss string, an int backState and a list of Ad entries in gen.
 */
package com.evrimex.attention.jichu.gson;

import java.util.List;

public class AdList {
    private String gloss;
    private int backState;
    /**
     * gen is null, not an empty list, until setGen is called.
     */
    private List<Ad> gen;

    public String getGloss() {
        return gloss;
    }

    public int getBackState() {
        return backState;
    }

    public List<Ad> getGen() {
        return gen;
    }

    public void setGloss(String gloss) {
        this.gloss = gloss;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public void setGen(List<Ad> gen) {
        this.gen = gen;
    }
}
