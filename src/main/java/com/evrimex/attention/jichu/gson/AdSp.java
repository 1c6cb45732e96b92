/*
 * Holds a day string and two int counts, pressNum and showAmount, with nothing here that updates
 * or resets them.
 */
package com.evrimex.attention.jichu.gson;

public class AdSp {
    /**
     * day is kept as a plain string, so no format is enforced.
     */
    private String day;
    private int pressNum;
    private int showAmount;

    public String getDay() {
        return day;
    }

    public int getPressNum() {
        return pressNum;
    }

    public int getShowAmount() {
        return showAmount;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setPressNum(int pressNum) {
        this.pressNum = pressNum;
    }

    public void setShowAmount(int showAmount) {
        this.showAmount = showAmount;
    }
}
