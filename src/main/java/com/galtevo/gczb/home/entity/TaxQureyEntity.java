package com.galtevo.gczb.home.entity;

import java.io.Serializable;
import java.util.List;

public class TaxQureyEntity implements Serializable {

    private List<TaxrateBean> taxrate;

    public List<TaxrateBean> getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(List<TaxrateBean> taxrate) {
        this.taxrate = taxrate;
    }

    public static class TaxrateBean implements Serializable {
    }
}
