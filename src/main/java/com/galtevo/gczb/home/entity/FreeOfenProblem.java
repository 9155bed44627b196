/*
 * Holds a list of question and content string pairs, one pair per entry. The list keeps whatever
 * order it was given.
 */
package com.galtevo.gczb.home.entity;

import com.galtevo.gczb.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FreeOfenProblem extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Both fields are plain text as set. The content is not split or trimmed, and nothing checks
     * that it matches its question.
     */
    public static class DataBean implements Serializable {

        private String question;
        private String content;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
