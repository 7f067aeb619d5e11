/*
 * Holds one titled group of help-centre questions as plain get and set state. The setter stores
 * the list reference it is given, with no copy and no null check.
 */
package com.elnorio.baseinfo.bean;

import java.util.List;

/**
 * One group of questions from /app/feedback/help/center/more: a title and its questions.
 */
public class HelpCenterMoreBean {
    private String title;
    private List<QuestionListBean> contentList;

    /**
     * Leaves both fields null until the setters run, so readers of getTitle and getContentList
     * must allow null.
     */
    public HelpCenterMoreBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QuestionListBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<QuestionListBean> contentList) {
        this.contentList = contentList;
    }
}
