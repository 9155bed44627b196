/*
 * Carries two package-visible strings, data and em, each exposed through a plain getter and setter
 * with no checks.
 */
package com.galtevo.gczb.order.entity;

/**
 * 任务完成申报
 */
public class SavaFinshStatusEntity {

    String data;
    String em;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }
}
