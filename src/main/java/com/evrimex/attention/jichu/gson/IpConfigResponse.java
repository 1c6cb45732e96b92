/*
 * Wraps one IpConfig in news together with an int backState and an advices string.
 */
package com.evrimex.attention.jichu.gson;

public class IpConfigResponse {
    private int backState;
    private String advices;
    /**
     * news stays null until setNews is called, so check it before reading any field.
     */
    private IpConfig news;

    public int getBackState() {
        return backState;
    }

    public String getAdvices() {
        return advices;
    }

    public IpConfig getNews() {
        return news;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public void setAdvices(String advices) {
        this.advices = advices;
    }

    public void setNews(IpConfig news) {
        this.news = news;
    }
}
