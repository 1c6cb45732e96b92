/*
 * Data holder of six string fields with getters and setters; it does no parsing.
 */
package com.evrimex.attention.jichu.gson;

public class ClientInfo {
    /**
     * Unlike NodeInfo.setClientBase, this setter only stores the text: no host is pulled out of it
     * and no time is recorded.
     */
    private String clientBase;
    private String settlement;
    private String argueType;
    private String makeUsage;
    private String polishUp;
    /**
     * All six fields stay null until their setters are called.
     */
    private String virtualMachineId;

    public String getClientBase() {
        return clientBase;
    }

    public String getSettlement() {
        return settlement;
    }

    public String getArgueType() {
        return argueType;
    }

    public String getMakeUsage() {
        return makeUsage;
    }

    public String getPolishUp() {
        return polishUp;
    }

    public String getVirtualMachineId() {
        return virtualMachineId;
    }

    public void setClientBase(String clientBase) {
        this.clientBase = clientBase;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public void setArgueType(String argueType) {
        this.argueType = argueType;
    }

    public void setMakeUsage(String makeUsage) {
        this.makeUsage = makeUsage;
    }

    public void setPolishUp(String polishUp) {
        this.polishUp = polishUp;
    }

    public void setVirtualMachineId(String virtualMachineId) {
        this.virtualMachineId = virtualMachineId;
    }
}
