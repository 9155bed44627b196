/*
 * Carries a bare list of name and tax string pairs. It does not extend BaseEntity and holds
 * nothing but this list.
 */
package com.galtevo.gczb.home.entity;

import java.io.Serializable;
import java.util.List;

public class ExciseEntity implements Serializable {

    private List<TaxrateBean> taxrate;

    public List<TaxrateBean> getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(List<TaxrateBean> taxrate) {
        this.taxrate = taxrate;
    }

    /**
     * Has the same shape as TaxQureyEntity.TaxrateBean but is a distinct type, so TaxQureyAdapter
     * cannot bind these entries without a conversion.
     */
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
