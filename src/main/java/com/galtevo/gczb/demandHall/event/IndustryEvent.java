/*
 * Event object carrying a single industry id string, set in the constructor and replaceable
 * through its setter.
 */
package com.galtevo.gczb.demandHall.event;

public class IndustryEvent {
    private String industryId;

    public IndustryEvent(String industryId) {
        this.industryId = industryId;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }
}
