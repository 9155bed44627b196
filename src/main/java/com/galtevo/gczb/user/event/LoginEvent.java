/*
 * PassWordLoginFragment posts this on RxBus after a token-only login.
 */
package com.galtevo.gczb.user.event;

/**
 * 登陆成功发送通知
 */

public class LoginEvent {
    public LoginEvent() {
    }
}
