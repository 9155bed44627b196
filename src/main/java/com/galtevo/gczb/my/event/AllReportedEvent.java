/*
 * Has no fields; an instance holds nothing beyond its type.
 */
package com.galtevo.gczb.my.event;

public class AllReportedEvent {
    public AllReportedEvent() {
    }
}
