/*
 * Pairs an int ment and a gloss string with a list of NodeInfo in news.
 */
package com.evrimex.attention.jichu.gson;

import java.util.List;

public class NodeInfoResponse {
    private int ment;
    /**
     * news is null, not an empty list, until setNews is called.
     */
    private List<NodeInfo> news;
    private String gloss;

    public int getMent() {
        return ment;
    }

    public List<NodeInfo> getNews() {
        return news;
    }

    public String getGloss() {
        return gloss;
    }

    public void setMent(int ment) {
        this.ment = ment;
    }

    public void setNews(List<NodeInfo> news) {
        this.news = news;
    }

    public void setGloss(String gloss) {
        this.gloss = gloss;
    }
}
