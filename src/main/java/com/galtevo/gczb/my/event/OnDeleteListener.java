/*
 * Single-method callback taking an order id; implementers decide what happens.
 */
package com.galtevo.gczb.my.event;

public interface OnDeleteListener {

    void onDelete(String orderId);
}
