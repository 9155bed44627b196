/*
 * Response type that adds no fields to those inherited from BaseEntity.
 */
package com.galtevo.gczb.user.entity;

import com.galtevo.gczb.base.BaseEntity;

public class CompanyNameEntity extends BaseEntity {
}
