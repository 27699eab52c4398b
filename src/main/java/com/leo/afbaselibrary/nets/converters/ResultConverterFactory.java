/*
 * Supplies Retrofit with converters for any type. Reply bodies go to GsonResponseBodyConverter
 * with the declared type, and request bodies are written by the same Gson as UTF-8 JSON.
 */
package com.leo.afbaselibrary.nets.converters;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converters of BaseNet: replies are unwrapped from the server envelope by
 * GsonResponseBodyConverter; request bodies go out as JSON.
 */
public class ResultConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    public ResultConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns a converter for every type, so Retrofit never asks converter factories added after
     * this one.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serializes with the declared parameter type rather than the value's runtime class.
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
