/*
 * Response type in the event package that adds nothing to BaseEntity.
 */
package com.galtevo.gczb.user.event;

import com.galtevo.gczb.base.BaseEntity;

public class RefreshTokenEntity extends BaseEntity {
}
