package com.elnorio.baseinfo.bean;

import java.util.ArrayList;

/**
 * Result of /app/feedback/help/center/function: the icons of the help centre, the FAQ list and
 * the customer-service QR code URL.
 */
public class HelpCenterFunctionBean {
    private ArrayList<IconList> iconList;
    private ArrayList<QuestionListBean> questionList;
    private String qrcodeUrl;

    public ArrayList<IconList> getIconList() {
        return iconList;
    }

    public void setIconList(ArrayList<IconList> iconList) {
        this.iconList = iconList;
    }

    public ArrayList<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(ArrayList<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    /**
     * One icon: key (SUBSCRIPTION_MANAGEMENT, FAQ, CUSTOMER_SERVICE, FEEDBACK or
     * MEMBERSHIP_BENEFITS), title and logo URL.
     */
    public static class IconList {
        private String key;
        private String title;
        private String logo;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
