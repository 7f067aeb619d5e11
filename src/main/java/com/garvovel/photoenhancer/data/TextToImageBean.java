/*
 * Holds the job-creation reply: a code, a message and a list of per-picture results, each carrying
 * only a job key. Nothing is checked here, and the list stays null when the reply has no results.
 */
package com.garvovel.photoenhancer.data;

import java.util.ArrayList;

/**
 * Reply of cloud/wujie/createAIArt: code "200" means the jobs were created, one result (with the
 * key the job is polled by) per requested picture.
 */
public class TextToImageBean {
    private String code;
    private String message;
    private ArrayList<WujieAIArtCreateDetailResults> wujieAIArtCreateDetailResults;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<WujieAIArtCreateDetailResults> getWujieAIArtCreateDetailResults() {
        return wujieAIArtCreateDetailResults;
    }

    public void setWujieAIArtCreateDetailResults(ArrayList<WujieAIArtCreateDetailResults> wujieAIArtCreateDetailResults) {
        this.wujieAIArtCreateDetailResults = wujieAIArtCreateDetailResults;
    }

    /**
     * Static, with a default constructor, so the JSON reader can create each entry on its own. The
     * key it holds is what later status queries use.
     */
    public static class WujieAIArtCreateDetailResults {
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
