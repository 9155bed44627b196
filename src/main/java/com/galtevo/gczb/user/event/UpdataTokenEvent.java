/*
 * Field-less event; subscribers can tell it apart only by its class.
 */
package com.galtevo.gczb.user.event;

public class UpdataTokenEvent {

    //刷新操作的token
    public UpdataTokenEvent() {
    }
}
