/*
 * Data holder of three string fields: dispenseName, returnCode and analysisId.
 */
package com.evrimex.attention.jichu.gson;

public class IpPrice {
    private String dispenseName;
    /**
     * returnCode is a String here, while IpPriceResponse keeps its own turnBack as an int; the two
     * are separate values.
     */
    private String returnCode;
    private String analysisId;

    public String getDispenseName() {
        return dispenseName;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getAnalysisId() {
        return analysisId;
    }

    public void setDispenseName(String dispenseName) {
        this.dispenseName = dispenseName;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }
}
