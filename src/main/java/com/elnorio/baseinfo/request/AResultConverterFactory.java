package com.elnorio.baseinfo.request;

import com.elnorio.baseinfo.bean.XResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory for AuthApi: every XResult reply body goes through
 * AResultResponseBodyConverter. Request bodies are okhttp RequestBody/MultipartBody.Part values and
 * need no converter.
 */
public class AResultConverterFactory extends Converter.Factory {

    public static AResultConverterFactory create() {
        return new AResultConverterFactory();
    }

    private AResultConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == XResult.class) {
            return new AResultResponseBodyConverter();
        }
        return null;
    }
}
