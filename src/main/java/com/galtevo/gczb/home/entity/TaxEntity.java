package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

public class TaxEntity extends BaseEntity {
}
