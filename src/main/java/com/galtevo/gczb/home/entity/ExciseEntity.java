package com.galtevo.gczb.home.entity;

import java.io.Serializable;

public class ExciseEntity implements Serializable {

    public static class TaxrateBean implements Serializable {

        private String name;
        private String tax;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }
    }
}
