/*
 * Holds a list of article entries, each with id, title, summary, picture and createDate strings.
 * SearchNewsResultsEntity and TaxEntity reuse this DataBean, so adding or renaming a field here
 * changes all three.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class NewsListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Only this bean carries an id, since NewsDetailEntity.DataBean has none. A caller that
         * needs to relate the two must keep this value.
         */
        private String id;
        private String title;
        private String summary;
        private String pic;
        /**
         * Text, not a date type, so ordering by it is string ordering unless the caller parses it.
         */
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
