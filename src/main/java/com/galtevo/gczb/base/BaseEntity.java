/*
 * Serializable base for response entities, holding the int ec and the String em that callers such
 * as DemandDetailActivity read; subclasses add their own data field.
 */
package com.galtevo.gczb.base;

import java.io.Serializable;

public class BaseEntity implements Serializable {

    private int ec;
    private String em;

    public int getEc() {
        return ec;
    }

    public void setEc(int ec) {
        this.ec = ec;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }
}
