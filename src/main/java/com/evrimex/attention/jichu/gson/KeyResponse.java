/*
 * Pairs an int status and a gloss string with one KeyGson in information.
 */
package com.evrimex.attention.jichu.gson;

public class KeyResponse {
    private int status;
    private String gloss;
    /**
     * information is null until setInformation is called, so check it before use.
     */
    private KeyGson information;

    public int getStatus() {
        return status;
    }

    public String getGloss() {
        return gloss;
    }

    public KeyGson getInformation() {
        return information;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setGloss(String gloss) {
        this.gloss = gloss;
    }

    public void setInformation(KeyGson information) {
        this.information = information;
    }
}
