/*
 * Event carrying clock-in state to ClockInFragment: a token, whether the user is scheduled to
 * clock in, and morning and afternoon check timestamps. ClockInFragment treats a timestamp of 0 as
 * no check recorded and any other value as recorded.
 */
package com.galtevo.gczb.labor_user.event;

public class NeedCheckingEvent {
    private boolean isNeedCheck;
    private String token;
    private long morningChecking;
    private long afternoonChecking;

    public long getMorningChecking() {
        return morningChecking;
    }

    public void setMorningChecking(long morningChecking) {
        this.morningChecking = morningChecking;
    }

    public long getAfternoonChecking() {
        return afternoonChecking;
    }

    public void setAfternoonChecking(long afternoonChecking) {
        this.afternoonChecking = afternoonChecking;
    }

    public boolean isNeedCheck() {
        return isNeedCheck;
    }

    public void setNeedCheck(boolean needCheck) {
        isNeedCheck = needCheck;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The argument order is token, morning, afternoon, flag, which differs from the field order.
     * Swapping the two longs would swap which marker the fragment shows.
     */
    public NeedCheckingEvent(String token, long morningChecking, long afternoonChecking, boolean isNeedCheck) {
        this.token = token;
        this.morningChecking = morningChecking;
        this.afternoonChecking = afternoonChecking;
        this.isNeedCheck = isNeedCheck;
    }
}
