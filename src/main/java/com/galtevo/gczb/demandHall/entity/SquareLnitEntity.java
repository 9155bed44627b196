/*
 * Serializable response for summary statistics: BaseEntity's ec and em plus one DataBean holding a
 * platform trade total, several counts and a list of industries as id and name pairs. Unlike the
 * project entities, the numbers are typed, so they are ready for arithmetic and default to zero
 * when not set.
 */
package com.galtevo.gczb.demandHall.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SquareLnitEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A double, so a large total keeps its fraction but can show binary rounding when
         * formatted; the counts below are ints.
         */
        private double platformTotalTrade;
        private int companyCount;
        private int labsCount;
        private int publishProjectCount;
        private int finishProjectCount;
        /**
         * Null until set; each IndustryBean pairs a text id with a display name.
         */
        private List<IndustryBean> industry;

        public double getPlatformTotalTrade() {
            return platformTotalTrade;
        }

        public void setPlatformTotalTrade(double platformTotalTrade) {
            this.platformTotalTrade = platformTotalTrade;
        }

        public int getCompanyCount() {
            return companyCount;
        }

        public void setCompanyCount(int companyCount) {
            this.companyCount = companyCount;
        }

        public int getLabsCount() {
            return labsCount;
        }

        public void setLabsCount(int labsCount) {
            this.labsCount = labsCount;
        }

        public int getPublishProjectCount() {
            return publishProjectCount;
        }

        public void setPublishProjectCount(int publishProjectCount) {
            this.publishProjectCount = publishProjectCount;
        }

        public int getFinishProjectCount() {
            return finishProjectCount;
        }

        public void setFinishProjectCount(int finishProjectCount) {
            this.finishProjectCount = finishProjectCount;
        }

        public List<IndustryBean> getIndustry() {
            return industry;
        }

        public void setIndustry(List<IndustryBean> industry) {
            this.industry = industry;
        }

        public static class IndustryBean implements Serializable {

            /**
             * Kept as a String, like industryId in ProjectListFreeEntity.
             */
            private String id;
            private String name;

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
        }
    }
}
