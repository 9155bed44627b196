/*
 * Adds no fields or methods, so it carries only what BaseEntity defines.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

public class QrLoginEntity extends BaseEntity {
}
