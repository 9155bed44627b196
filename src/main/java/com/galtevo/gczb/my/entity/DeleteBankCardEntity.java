/*
 * Carries a single id string through a getter and setter, nothing else.
 */
package com.galtevo.gczb.my.entity;

public class DeleteBankCardEntity  {

    /**
     * id : string
     */

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
