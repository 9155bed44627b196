/*
 * Serializable wrapper whose nested DataBean carries one name string, read and written through a
 * plain getter and setter.
 */
package com.galtevo.gczb.utils.view.bankname;

import java.io.Serializable;

public class BankData implements Serializable {

    public static class DataBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
