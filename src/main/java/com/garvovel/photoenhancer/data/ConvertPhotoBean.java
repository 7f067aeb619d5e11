/*
 * Holds an image conversion reply: a code, a message and the picture as a Base64 string. It
 * neither checks the code nor decodes the data; both are left to the caller.
 */
package com.garvovel.photoenhancer.data;

/**
 * Reply of cloud/picup/convertPhoto: code "10000" means success, and binaryDataBase64 then holds the enhanced picture.
 */
public class ConvertPhotoBean {
    private String code;
    private String message;
    private String binaryDataBase64;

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

    public String getBinaryDataBase64() {
        return binaryDataBase64;
    }

    public void setBinaryDataBase64(String binaryDataBase64) {
        this.binaryDataBase64 = binaryDataBase64;
    }

}
