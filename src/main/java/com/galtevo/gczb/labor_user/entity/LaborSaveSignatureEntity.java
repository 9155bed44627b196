/*
 * Wraps a save-signature reply. data is a plain String and raw_data is an untyped Object, so
 * anyone reading raw_data must cast it themselves.
 */
package com.galtevo.gczb.labor_user.entity;

import com.galtevo.gczb.base.BaseEntity;

public class LaborSaveSignatureEntity extends BaseEntity {

    private String data;
    private Object raw_data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Object getRaw_data() {
        return raw_data;
    }

    public void setRaw_data(Object raw_data) {
        this.raw_data = raw_data;
    }


}
