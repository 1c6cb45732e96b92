/*
 * Pairs an int state and a notes string with one ClientInfo in information.
 */
package com.evrimex.attention.jichu.gson;

public class ClientInfoResponse {
    private int state;
    private String notes;
    /**
     * information is null until setInformation is called, so check it before reading its fields.
     */
    private ClientInfo information;

    public int getState() {
        return state;
    }

    public String getNotes() {
        return notes;
    }

    public ClientInfo getInformation() {
        return information;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setInformation(ClientInfo information) {
        this.information = information;
    }
}
