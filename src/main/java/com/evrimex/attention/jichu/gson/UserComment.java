/*
 * Data holder of two string fields, tallyCode and resolutionName.
 */
package com.evrimex.attention.jichu.gson;

public class UserComment {
    /**
     * Both fields are null until their setters are called.
     */
    private String tallyCode;
    private String resolutionName;

    public String getTallyCode() {
        return tallyCode;
    }

    public String getResolutionName() {
        return resolutionName;
    }

    public void setTallyCode(String tallyCode) {
        this.tallyCode = tallyCode;
    }

    public void setResolutionName(String resolutionName) {
        this.resolutionName = resolutionName;
    }
}
