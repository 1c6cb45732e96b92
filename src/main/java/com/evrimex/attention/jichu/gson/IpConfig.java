/*
 * Data holder of eleven string fields, each with a getter and a setter and no conversion.
 */
package com.evrimex.attention.jichu.gson;

public class IpConfig {

    /**
     * Every field is a String, so any caller that needs a number from one must parse it and handle
     * null or malformed text.
     */
    private String isp;
    /**
     * nationCode and drylandCode are separate fields; nothing here keeps them consistent with each
     * other.
     */
    private String nationCode;
    private String address;
    private String urbanize;
    private String drylandCode;
    private String roMail;
    private String orSo;
    private String landscape;
    private String reflection;
    /**
     * times and altitude are stored exactly as given, with no parsing or range check.
     */
    private String times;
    private String altitude;

    public String getIsp() {
        return isp;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getAddress() {
        return address;
    }

    public String getUrbanize() {
        return urbanize;
    }

    public String getDrylandCode() {
        return drylandCode;
    }

    public String getRoMail() {
        return roMail;
    }

    public String getOrSo() {
        return orSo;
    }

    public String getLandscape() {
        return landscape;
    }

    public String getReflection() {
        return reflection;
    }

    public String getTimes() {
        return times;
    }

    public String getAltitude() {
        return altitude;
    }

    /**
     * Setters overwrite without checks; passing null clears a field.
     */
    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUrbanize(String urbanize) {
        this.urbanize = urbanize;
    }

    public void setDrylandCode(String drylandCode) {
        this.drylandCode = drylandCode;
    }

    public void setRoMail(String roMail) {
        this.roMail = roMail;
    }

    public void setOrSo(String orSo) {
        this.orSo = orSo;
    }

    public void setLandscape(String landscape) {
        this.landscape = landscape;
    }

    public void setReflection(String reflection) {
        this.reflection = reflection;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }
}
