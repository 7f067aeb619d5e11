/*
 * Gson-mapped response envelope whose JSON keys are fixed by @SerializedName, so renaming a Java
 * field keeps the mapping but editing an annotation changes what is read. It carries a success
 * flag, codes, an error stack and one error message per language.
 */
package com.elnorio.baseinfo.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Response envelope. The payload stays as a JSON string in result until convertObj or convertList
 * parses it.
 */
public class XResult {
    @SerializedName("success")
    public boolean success;
    /**
     * The message fields start empty, so a response that omits one leaves "" rather than null;
     * errorCode and the other plain strings stay null.
     */
    @SerializedName("errorMsg")
    public String errorMsg = "";
    @SerializedName("errorMsgEn")
    public String errorMsgEn = "";
    @SerializedName("errorMsgHk")
    public String errorMsgHk = "";
    @SerializedName("errorMsgTw")
    public String errorMsgTw = "";
    @SerializedName("errorMsgFr")
    public String errorMsgFr = "";
    @SerializedName("errorMsgJa")
    public String errorMsgJa = "";
    @SerializedName("errorMsgPt")
    public String errorMsgPt = "";

    @SerializedName("errorMsgEs")
    public String errorMsgEs = "";
    @SerializedName("errorMsgDe")
    public String errorMsgDe = "";
    @SerializedName("errorMsgKo")
    public String errorMsgKo = "";


    @SerializedName("errorCode")
    public String errorCode;
    @SerializedName("timeOut")
    public boolean timeOut;
    @SerializedName("errorStack")
    public String errorStack;
    @SerializedName("returnCode")
    public String returnCode;
    @SerializedName("result")
    public String result;

    private Gson gson = new Gson();

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns null when result is null; malformed JSON makes Gson throw.
     */
    public <T> T convertObj(Class<T> clazz) {
        return gson.fromJson(result, clazz);
    }

    /**
     * type should describe a List, for example one from a Gson TypeToken; the result is assigned
     * to List<T> without any check.
     */
    public <T> List<T> convertList(Type type) {
        return gson.fromJson(result, type);
    }
}
