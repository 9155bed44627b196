/*
 * A BaseEntity subtype with no fields beyond those it inherits.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

public class DeleteBankEntity extends BaseEntity {
}
