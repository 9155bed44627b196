/*
 * Wraps a list of resource tax rows, each holding three strings for name, tax_item and tax, with
 * getters and setters and no logic.
 */
package com.galtevo.gczb.home.entity;

import java.io.Serializable;
import java.util.List;

public class ResourceTaxEntity implements Serializable {


    private List<ResourcetaxBean> resourcetax;

    public List<ResourcetaxBean> getResourcetax() {
        return resourcetax;
    }

    public void setResourcetax(List<ResourcetaxBean> resourcetax) {
        this.resourcetax = resourcetax;
    }

    /**
     * Accessors mirror the underscored field name, so tax_item is read with getTax_item; tax is
     * kept as text and never parsed here.
     */
    public static class ResourcetaxBean {

        private String name;
        private String tax_item;
        private String tax;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTax_item() {
            return tax_item;
        }

        public void setTax_item(String tax_item) {
            this.tax_item = tax_item;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }
    }
}
