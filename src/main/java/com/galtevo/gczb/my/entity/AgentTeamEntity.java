/*
 * Holds a team list in which DataBean wraps ListBean members, each with a company name, contact
 * phone and long creation time. data and list are null until set, and createDate reads 0 until
 * set.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AgentTeamEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String companyName;
            /**
             * Public and also exposed through a getter and setter, so it can be changed either
             * way. The other two fields go only through accessors.
             */
            public String contactsPhone;
            /**
             * A long here, while entities such as AllReportedNewEntity keep createDate as a
             * String, so the two need different display handling.
             */
            private long createDate;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getContactsPhone() {
                return contactsPhone;
            }

            public void setContactsPhone(String contactsPhone) {
                this.contactsPhone = contactsPhone;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }
}
