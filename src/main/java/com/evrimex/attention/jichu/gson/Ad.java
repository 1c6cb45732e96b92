/*
 * Plain data holder for one ad entry: eleven private fields, each with a getter and a setter, and
 * no checks or logic of its own. AdList carries a list of these in its gen field.
 */
package com.evrimex.attention.jichu.gson;

public class Ad {
    /**
     * Unset int fields default to 0 and String fields to null, so nothing here tells a missing
     * value apart from an explicit 0.
     */
    private int state;
    private String polishUp;
    private String posterKey;
    private int infoMold;
    /**
     * The setters store any int, negative included; no shown code compares these limits with the
     * counts kept in AdSp.
     */
    private int maxShowAmount;
    private int maxPressNum;
    private int advbuttionCondition;
    private int pallet;
    private int location;
    /**
     * String fields such as this one stay null when never set, so callers must check them before
     * use.
     */
    private String applianceId;
    private String adsDefinition;

    public int getState() {
        return state;
    }

    public String getPolishUp() {
        return polishUp;
    }

    public String getPosterKey() {
        return posterKey;
    }

    public int getInfoMold() {
        return infoMold;
    }

    public int getMaxShowAmount() {
        return maxShowAmount;
    }

    public int getMaxPressNum() {
        return maxPressNum;
    }

    public int getAdvbuttionCondition() {
        return advbuttionCondition;
    }

    public int getPallet() {
        return pallet;
    }

    public int getLocation() {
        return location;
    }

    public String getApplianceId() {
        return applianceId;
    }

    public String getAdsDefinition() {
        return adsDefinition;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPolishUp(String polishUp) {
        this.polishUp = polishUp;
    }

    public void setPosterKey(String posterKey) {
        this.posterKey = posterKey;
    }

    public void setInfoMold(int infoMold) {
        this.infoMold = infoMold;
    }

    public void setMaxShowAmount(int maxShowAmount) {
        this.maxShowAmount = maxShowAmount;
    }

    public void setMaxPressNum(int maxPressNum) {
        this.maxPressNum = maxPressNum;
    }

    public void setAdvbuttionCondition(int advbuttionCondition) {
        this.advbuttionCondition = advbuttionCondition;
    }

    public void setPallet(int pallet) {
        this.pallet = pallet;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setApplianceId(String applianceId) {
        this.applianceId = applianceId;
    }

    public void setAdsDefinition(String adsDefinition) {
        this.adsDefinition = adsDefinition;
    }
}
