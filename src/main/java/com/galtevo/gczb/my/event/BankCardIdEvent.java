/*
 * Event object carrying one string fixed at construction; it has no setter.
 */
package com.galtevo.gczb.my.event;

/**
 * 提现页选中的银行卡id（粘性事件，提现列表收到后用它提现）
 */
public class BankCardIdEvent {

    private String str;

    public BankCardIdEvent(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }
}
