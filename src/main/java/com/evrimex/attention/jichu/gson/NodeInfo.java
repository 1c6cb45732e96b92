/*
 * Data holder for one node entry: address, ping, naming and config fields with getters and
 * setters, plus a ConnectionProfile that is not serialized. setClientBase is the only setter with
 * logic. When the config text contains "remote ", it stamps initInfoTime with the current time and
 * sets ip to the host that follows.
 */
package com.evrimex.attention.jichu.gson;

import java.util.Map;

import profile.ConnectionProfile;

public class NodeInfo {

    /**
     * Set either directly or from clientBase; whichever setter runs last wins.
     */
    private String ip;
    private int ping;
    private String renderCode;
    private String likelyNameEn;
    private String virtualMachineId;
    private String clientBase;
    private int isRespectable;
    private String makeUsage;
    private Map<String, String> appellationNames;
    /**
     * Starts at 0 and is set to System.currentTimeMillis() each time setClientBase finds "remote
     * "; setInitInfoTime can also overwrite it.
     */
    private long initInfoTime = 0;
    private String nodeIp;
    private long proveNo;
    /**
     * transient keeps this field out of Java serialization and out of Gson's default
     * serialization, so a deserialized NodeInfo has a null profile until setVpnProfile is called.
     */
    private transient ConnectionProfile vpnProfile;

    public String getIp() {
        return ip;
    }

    public int getPing() {
        return ping;
    }

    public String getRenderCode() {
        return renderCode;
    }

    public String getLikelyNameEn() {
        return likelyNameEn;
    }

    public String getVirtualMachineId() {
        return virtualMachineId;
    }

    public String getClientBase() {
        return clientBase;
    }

    public int getIsRespectable() {
        return isRespectable;
    }

    public String getMakeUsage() {
        return makeUsage;
    }

    public Map<String, String> getAppellationNames() {
        return appellationNames;
    }

    public long getInitInfoTime() {
        return initInfoTime;
    }

    public String getNodeIp() {
        return nodeIp;
    }

    public long getProveNo() {
        return proveNo;
    }

    public ConnectionProfile getVpnProfile() {
        return vpnProfile;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public void setRenderCode(String renderCode) {
        this.renderCode = renderCode;
    }

    public void setLikelyNameEn(String likelyNameEn) {
        this.likelyNameEn = likelyNameEn;
    }

    public void setVirtualMachineId(String virtualMachineId) {
        this.virtualMachineId = virtualMachineId;
    }

    public void setClientBase(String clientBase) {
        this.clientBase = clientBase;
        // Take the host that follows "remote " in the config text
        if (clientBase != null && clientBase.contains("remote ")) {
            initInfoTime = System.currentTimeMillis();
            String remoteLine = clientBase.substring(clientBase.indexOf("remote ") + "remote ".length());
            // The host ends at a space, a line break or the end of the text. This overwrites any
            // earlier setIp value.
            ip = remoteLine.split("[ \r\n]", 2)[0];
        }
    }

    public void setIsRespectable(int isRespectable) {
        this.isRespectable = isRespectable;
    }

    public void setMakeUsage(String makeUsage) {
        this.makeUsage = makeUsage;
    }

    public void setAppellationNames(Map<String, String> appellationNames) {
        this.appellationNames = appellationNames;
    }

    public void setInitInfoTime(long initInfoTime) {
        this.initInfoTime = initInfoTime;
    }

    public void setNodeIp(String nodeIp) {
        this.nodeIp = nodeIp;
    }

    public void setProveNo(long proveNo) {
        this.proveNo = proveNo;
    }

    public void setVpnProfile(ConnectionProfile vpnProfile) {
        this.vpnProfile = vpnProfile;
    }
}
