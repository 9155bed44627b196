/*
 * Wraps one DataBean with a single article's title, summary, content, picture and share link, all
 * plain strings. Unlike NewsListEntity.DataBean it has no id or createDate, so the detail on its
 * own cannot be matched back to a list entry.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;

public class NewsDetailEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String summary;
        /**
         * The body text is stored as given. Nothing here decides whether it is treated as markup
         * or as plain text.
         */
        private String content;
        private String pic;
        /**
         * Null until set. No check is made that it is a well-formed address.
         */
        private String shareUrl;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
