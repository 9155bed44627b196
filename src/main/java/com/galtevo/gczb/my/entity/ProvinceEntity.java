/*
 * Two-level region tree: a province with its name and a list of cities, each city holding its own
 * id, its name and the id of its province. The provinceId inside each city is stored separately
 * and is not checked against the enclosing province.
 */
package com.galtevo.gczb.my.entity;

import java.io.Serializable;
import java.util.List;

public class ProvinceEntity implements Serializable {

    private String name;
    /**
     * Null until set; for Java serialization to succeed, the list set here must itself be
     * serializable, as ArrayList is.
     */
    private List<CitiesBean> cities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public static class CitiesBean implements Serializable {

        private String id;
        private String name;
        /**
         * Refers to the province by id only, so a city holds no ProvinceEntity object.
         */
        private String provinceId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }
    }
}
