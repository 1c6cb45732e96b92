/*
 * Data holder of three string fields: registerId, retCode and renderCode.
 */
package com.evrimex.attention.jichu.gson;

public class LogBack {
    private String registerId;
    private String retCode;
    /**
     * NodeInfo also has a renderCode field; the two objects are separate and nothing here links
     * them.
     */
    private String renderCode;

    public String getRegisterId() {
        return registerId;
    }


    public String getRetCode() {
        return retCode;
    }

    public String getRenderCode() {
        return renderCode;
    }


    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public void setRenderCode(String renderCode) {
        this.renderCode = renderCode;
    }
}
