package com.galtevo.gczb.order.event;

/**
 * 等待完工状态修改
 */
public class WaitFinshWorkEvent {
}
