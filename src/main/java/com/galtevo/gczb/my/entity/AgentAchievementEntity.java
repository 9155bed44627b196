/*
 * Holds an achievement summary: two totals plus a list of ListBean entries. Each entry has a name,
 * content text, project amount, commission amount and pay date. Every value, numbers included, is
 * a String, so sums or comparisons need parsing first. data and list stay null until set.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AgentAchievementEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * These two totals are public fields with no accessors, so they are read and written
         * directly, unlike list.
         */
        public String totalCount;
        public String totalBroadCommission;
        /**
         * The totals are separate fields and are not computed from this list, so editing the list
         * leaves them unchanged.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String name;
            private String content;
            /**
             * projectAmount and broadCommission are text. For example, "1200.50" must be parsed
             * before it can be added to another amount.
             */
            private String projectAmount;
            private String broadCommission;
            /**
             * Kept as text in whatever format the setter received.
             */
            private String payDate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getProjectAmount() {
                return projectAmount;
            }

            public void setProjectAmount(String projectAmount) {
                this.projectAmount = projectAmount;
            }

            public String getBroadCommission() {
                return broadCommission;
            }

            public void setBroadCommission(String broadCommission) {
                this.broadCommission = broadCommission;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }
        }
    }
}
