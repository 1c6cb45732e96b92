/*
 * Data holder of five int settings and an analysisId string, with plain getters and setters and no
 * checks.
 */
package com.evrimex.attention.jichu.gson;

public class ProductInfo {
    private int noticeRestoreTime;
    /**
     * Stored as given; nothing here converts it to another unit or rejects negative values.
     */
    private int autoUnlinkMinute;
    private int localAssignee;
    /**
     * The two daily fields are ints that default to 0 when unset, and this class applies no limit
     * based on them.
     */
    private int userDailyParamountAdsDisplayDigit;
    private int userDailyLargestAdsTickData;
    private String analysisId;

    public int getNoticeRestoreTime() {
        return noticeRestoreTime;
    }

    public int getAutoUnlinkMinute() {
        return autoUnlinkMinute;
    }

    public int getLocalAssignee() {
        return localAssignee;
    }

    public int getUserDailyParamountAdsDisplayDigit() {
        return userDailyParamountAdsDisplayDigit;
    }

    public int getUserDailyLargestAdsTickData() {
        return userDailyLargestAdsTickData;
    }


    public String getAnalysisId() {
        return analysisId;
    }

    public void setNoticeRestoreTime(int noticeRestoreTime) {
        this.noticeRestoreTime = noticeRestoreTime;
    }

    public void setAutoUnlinkMinute(int autoUnlinkMinute) {
        this.autoUnlinkMinute = autoUnlinkMinute;
    }

    public void setLocalAssignee(int localAssignee) {
        this.localAssignee = localAssignee;
    }

    public void setUserDailyParamountAdsDisplayDigit(int userDailyParamountAdsDisplayDigit) {
        this.userDailyParamountAdsDisplayDigit = userDailyParamountAdsDisplayDigit;
    }

    public void setUserDailyLargestAdsTickData(int userDailyLargestAdsTickData) {
        this.userDailyLargestAdsTickData = userDailyLargestAdsTickData;
    }

    public void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }
}
