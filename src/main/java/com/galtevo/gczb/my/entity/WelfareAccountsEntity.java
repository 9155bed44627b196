/*
 * Response holding two untyped payloads; callers must cast or inspect each Object, and both stay
 * null unless something sets them.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

public class WelfareAccountsEntity extends BaseEntity {

    /**
     * data : null
     * raw_data : null
     */

    private Object data;
    private Object raw_data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getRaw_data() {
        return raw_data;
    }

    public void setRaw_data(Object raw_data) {
        this.raw_data = raw_data;
    }
}
