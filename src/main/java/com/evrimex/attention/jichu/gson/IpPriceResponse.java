/*
 * Pairs an int turnBack and an explain string with one IpPrice in data.
 */
package com.evrimex.attention.jichu.gson;

public class IpPriceResponse {
    private int turnBack;
    private String explain;
    /**
     * data is null until setData is called; check it before reading its fields.
     */
    private IpPrice data;

    public int getTurnBack() {
        return turnBack;
    }

    public String getExplain() {
        return explain;
    }

    public IpPrice getData() {
        return data;
    }

    public void setTurnBack(int turnBack) {
        this.turnBack = turnBack;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setData(IpPrice data) {
        this.data = data;
    }
}
