/*
 * Holds one response payload: a single DataBean with four lists of teacher and lesson entries, for
 * the banner, categories, bottom section and latest lessons. Every leaf value is a String stored
 * exactly as set, and nothing here parses, validates, deduplicates or orders the lists. All nested
 * beans implement Serializable and hold only Strings or Lists of those beans, so the DataBean
 * graph can go through Java serialization if the List implementations used are serializable. Any
 * field never set stays null, so callers must null-check each list and string before use.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ClassRoomViedeoEntity extends BaseEntity {

    /**
     * The whole payload. It is null until setData is called, and getData hands back the stored
     * reference itself.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the four lists. Each list is stored by reference, so a caller that changes a returned
     * list changes what this bean holds.
     */
    public static class DataBean implements Serializable {

        /**
         * Public, with no getter or setter, unlike its three siblings, so code reads and assigns
         * this field directly.
         */
        public List<ListTeacherBannerBean> listTeacherBanner;
        /**
         * Null until set. A null list and an empty list are distinct states that callers must both
         * handle.
         */
        private List<ListLessonCategoryBean> listLessonCategory;
        private List<ListTeacherBottomBean> listTeacherBottom;
        private List<LatestLessonsBean> latestLessons;

        public List<ListLessonCategoryBean> getListLessonCategory() {
            return listLessonCategory;
        }

        public void setListLessonCategory(List<ListLessonCategoryBean> listLessonCategory) {
            this.listLessonCategory = listLessonCategory;
        }

        public List<ListTeacherBottomBean> getListTeacherBottom() {
            return listTeacherBottom;
        }

        public void setListTeacherBottom(List<ListTeacherBottomBean> listTeacherBottom) {
            this.listTeacherBottom = listTeacherBottom;
        }

        public List<LatestLessonsBean> getLatestLessons() {
            return latestLessons;
        }

        public void setLatestLessons(List<LatestLessonsBean> latestLessons) {
            this.latestLessons = latestLessons;
        }

        /**
         * A banner entry for a teacher. It shares id, teacherName, title, shareUrl, summary and
         * shareImg with ListTeacherBottomBean, but as a separate type, so one cannot be passed
         * where the other is expected.
         */
        public static class ListTeacherBannerBean implements Serializable {

            /**
             * Public with no accessors, so it is read and written directly. ListTeacherBottomBean
             * keeps its coverImg private behind getCoverImg and setCoverImg.
             */
            public String coverImg;
            private String id;
            private String teacherName;
            private String title;
            private String shareUrl;
            private String summary;
            private String shareImg;

            /**
             * These accessors only store and return values: none trims, copies or rejects null.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getShareImg() {
                return shareImg;
            }

            public void setShareImg(String shareImg) {
                this.shareImg = shareImg;
            }
        }

        /**
         * A category tile with only an id and a cover image string. Both are null until set.
         */
        public static class ListLessonCategoryBean implements Serializable {

            private String id;
            private String coverImg;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }
        }

        /**
         * An entry for the lower teacher list. It has the same fields as the banner bean plus a
         * private coverImg, which is reached through accessors.
         */
        public static class ListTeacherBottomBean implements Serializable {

            private String id;
            private String teacherName;
            private String title;
            private String shareUrl;
            private String summary;
            private String shareImg;
            private String coverImg;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getShareImg() {
                return shareImg;
            }

            public void setShareImg(String shareImg) {
                this.shareImg = shareImg;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }
        }

        /**
         * A recent lesson. The media fields pic, thumbnailUrl, videoUrl and audioUrl are
         * independent strings, and nothing here ties them to lessonType, so an entry may carry any
         * mix of them, including none.
         */
        public static class LatestLessonsBean implements Serializable {

            private String id;
            private String title;
            private String summary;
            private String content;
            private String pic;
            private String thumbnailUrl;
            private String videoUrl;
            private String audioUrl;
            private String shareUrl;
            /**
             * Kept as a raw String. Any mapping from its values to behaviour lives outside this
             * class.
             */
            private String lessonType;
            /**
             * Text, not a date type, so sorting by it compares strings unless the caller parses it
             * first.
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
}
