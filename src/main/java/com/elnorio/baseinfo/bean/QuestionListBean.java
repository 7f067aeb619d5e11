/*
 * Carries one help-centre question, its answer and an image URL, all as mutable Strings. It
 * implements Serializable, so standard Java serialization can write and read the whole object.
 */
package com.elnorio.baseinfo.bean;

import java.io.Serializable;

/**
 * One help-centre question with its answer and an optional image URL.
 */
public class QuestionListBean implements Serializable {
    private String question;
    private String answer;
    /**
     * Stored exactly as set. It stays null unless setImageUrl is called, and the getter returns it
     * with no check, so callers handle a question without an image.
     */
    private String imageUrl;

    public QuestionListBean() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
