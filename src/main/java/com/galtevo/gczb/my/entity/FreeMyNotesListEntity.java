package com.galtevo.gczb.my.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FreeMyNotesListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String noteAmount;
        private String noteComment;
        private String createDate;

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
    }
}
