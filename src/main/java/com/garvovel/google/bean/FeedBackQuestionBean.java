package com.garvovel.google.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One FAQ category of /app/feedback/getSupportCenter: its name and its questions. Parsed by
 * fastjson, so every class here keeps a no-arg constructor and getters/setters.
 */
public class FeedBackQuestionBean {

    /**
     * Category name shown above the category's questions.
     */
    String typeName;
    List<FeedBackResultBean> questionInfoResults;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<FeedBackResultBean> getQuestionInfoResults() {
        return questionInfoResults;
    }

    public void setQuestionInfoResults(List<FeedBackResultBean> questionInfoResults) {
        this.questionInfoResults = questionInfoResults;
    }

    /**
     * One question and its answers. Passed to the detail screen as a Serializable extra.
     */
    public static class FeedBackResultBean implements Serializable {

        String question;
        List<FeedBackAnswer> answers;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public List<FeedBackAnswer> getAnswers() {
            return answers;
        }

        public void setAnswers(List<FeedBackAnswer> answers) {
            this.answers = answers;
        }

        /**
         * One answer part. type "text" carries HTML in content.
         */
        public static class FeedBackAnswer implements Serializable {

            String type;
            String content;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
