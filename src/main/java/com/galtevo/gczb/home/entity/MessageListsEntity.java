/*
 * Holds a list of messages, each with a title, content and createDate string, kept in the order
 * they were given.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class MessageListsEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, with only String fields. The getters return exactly what was set, including
     * null.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String content;
        /**
         * Text, not a date type, so sorting by it compares strings unless the caller parses it
         * first.
         */
        private String createDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
