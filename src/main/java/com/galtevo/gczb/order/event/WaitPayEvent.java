package com.galtevo.gczb.order.event;

/**
 * 等待支付的状态修改的事件
 */
public class WaitPayEvent {
}
