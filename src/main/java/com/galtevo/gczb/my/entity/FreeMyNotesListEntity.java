/*
 * Carries a list of notes. Each DataBean pairs the note's own amount, comment, creation date and
 * file reference with project details: name, address, begin and finish dates and publishing
 * company. Every field is a String, so amounts and dates keep whatever format they were set with.
 */
package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FreeMyNotesListEntity extends BaseEntity {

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

        /**
         * Text, so notes of "100", "50.5" and "20" total 170.5 only after each is converted to a
         * number.
         */
        private String noteAmount;
        private String noteComment;
        private String createDate;
        private String name;
        private String address;
        /**
         * beginDate and finishDate are independent Strings, and nothing here checks that one comes
         * before the other.
         */
        private String beginDate;
        private String finishDate;
        private String publishCompany;
        /**
         * One String reference per note, not a list of files.
         */
        private String noteFile;

        public String getNoteAmount() {
            return noteAmount;
        }

        public void setNoteAmount(String noteAmount) {
            this.noteAmount = noteAmount;
        }

        public String getNoteComment() {
            return noteComment;
        }

        public void setNoteComment(String noteComment) {
            this.noteComment = noteComment;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getPublishCompany() {
            return publishCompany;
        }

        public void setPublishCompany(String publishCompany) {
            this.publishCompany = publishCompany;
        }

        public String getNoteFile() {
            return noteFile;
        }

        public void setNoteFile(String noteFile) {
            this.noteFile = noteFile;
        }
    }
}
