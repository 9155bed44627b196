package com.galtevo.gczb.order.entity;

import com.galtevo.gczb.base.BaseEntity;

/**
 * 工作位置
 */
public class SaveWorkLocationEntity extends BaseEntity {
}
