/*
 * Holds a list of city entries, each a cityId string paired with a name.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.util.List;

public class GetCityEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike the other nested beans in these entities, it does not implement Serializable, so a
     * list of these cannot go through Java serialization on its own.
     */
    public static class DataBean {

        /**
         * A String, so ids must be compared with equals, not ==.
         */
        private String cityId;
        private String name;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
