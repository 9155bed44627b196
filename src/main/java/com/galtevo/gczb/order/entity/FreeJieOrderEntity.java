/*
 * Adds no fields; it carries only what BaseEntity declares.
 */
package com.galtevo.gczb.order.entity;

import com.galtevo.gczb.base.BaseEntity;

public class FreeJieOrderEntity extends BaseEntity {
}
