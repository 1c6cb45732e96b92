/*
 * Pairs an int turnBack and an exegesis string with one ProductInfo in means.
 */
package com.evrimex.attention.jichu.gson;

public class ProductInfoResponse {
    private int turnBack;
    private String exegesis;
    /**
     * means is null until setMeans is called, so check it before reading any setting.
     */
    private ProductInfo means;

    public int getTurnBack() {
        return turnBack;
    }

    public String getExegesis() {
        return exegesis;
    }

    public ProductInfo getMeans() {
        return means;
    }

    public void setTurnBack(int turnBack) {
        this.turnBack = turnBack;
    }

    public void setExegesis(String exegesis) {
        this.exegesis = exegesis;
    }

    public void setMeans(ProductInfo means) {
        this.means = means;
    }
}
