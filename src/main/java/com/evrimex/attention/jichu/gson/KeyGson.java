/*
 * Data holder of three string fields and one long, lapseTime, with plain getters and setters.
 */
package com.evrimex.attention.jichu.gson;

public class KeyGson {
    private String distributeType;
    private String analysisId;
    /**
     * Being a long, lapseTime holds values past the int range; it is 0 when never set, and no unit
     * or check is applied here.
     */
    private long lapseTime;
    /**
     * Stored as received; nothing here decodes it.
     */
    private String ciphertext;

    public String getDistributeType() {
        return distributeType;
    }

    public String getAnalysisId() {
        return analysisId;
    }

    public long getLapseTime() {
        return lapseTime;
    }

    public String getCiphertext() {
        return ciphertext;
    }

    public void setDistributeType(String distributeType) {
        this.distributeType = distributeType;
    }

    public void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }

    public void setLapseTime(long lapseTime) {
        this.lapseTime = lapseTime;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }
}
