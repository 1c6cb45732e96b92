/*
 * Pairs an int backState and an explanatoryNote string with one LogBack in record.
 */
package com.evrimex.attention.jichu.gson;

public class LogResponse {
    private int backState;
    private String explanatoryNote;
    /**
     * record is null until setRecord is called, so callers must check it before reading registerId
     * or the codes.
     */
    private LogBack record;

    public int getBackState() {
        return backState;
    }

    public String getExplanatoryNote() {
        return explanatoryNote;
    }

    public LogBack getRecord() {
        return record;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public void setExplanatoryNote(String explanatoryNote) {
        this.explanatoryNote = explanatoryNote;
    }

    public void setRecord(LogBack record) {
        this.record = record;
    }
}
