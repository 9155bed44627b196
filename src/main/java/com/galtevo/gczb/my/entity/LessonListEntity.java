/*
 * Carries a list of lessons. Each DataBean has an id, title, summary and content text, two image
 * references, video, audio and share URLs, a lesson type and a creation date, all Strings. Nothing
 * here checks which media URLs are present, so a lesson may have video, audio, both or neither.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class LessonListEntity extends BaseEntity {

    /**
     * Null until set, and distinct from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String title;
        private String summary;
        private String content;
        /**
         * pic and thumbnailUrl are separate fields, and neither is derived from the other.
         */
        private String pic;
        private String thumbnailUrl;
        /**
         * videoUrl and audioUrl are independent, so code choosing a player must test each one for
         * null or empty.
         */
        private String videoUrl;
        private String audioUrl;
        private String shareUrl;
        /**
         * A String, not a number or enum, so comparisons need equals against the exact text.
         */
        private String lessonType;
        /**
         * A date kept as text exactly as set, with no parsing.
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

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getLessonType() {
            return lessonType;
        }

        public void setLessonType(String lessonType) {
            this.lessonType = lessonType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
