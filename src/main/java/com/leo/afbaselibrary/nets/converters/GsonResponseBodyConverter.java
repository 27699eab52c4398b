/*
 * Retrofit converter that reads the whole body, parses it as a ResultEntity envelope, and either
 * throws a ResultException for any status other than 200 or deserializes the envelope into the
 * requested type.
 */
package com.leo.afbaselibrary.nets.converters;

import com.google.gson.Gson;
import com.leo.afbaselibrary.nets.entities.ResultEntity;
import com.leo.afbaselibrary.nets.exceptions.ResultException;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so it is read once and the text is reused for logging and
        // both parses.
        String response = value.string();
        try {
            Logger.i(response);
            ResultEntity httpResult = gson.fromJson(response, ResultEntity.class);
            if (httpResult.getStatus() != 200) {
                throw new ResultException(httpResult.getStatus(), httpResult.getMessage());
            }
            // When content is JSON null, the message string is parsed as the target type instead.
            if (!httpResult.getContent().isJsonNull()) {
                return gson.fromJson(httpResult.getContent(), type);
            } else {
                return gson.fromJson(httpResult.getMessage(), type);
            }
        } finally {
            // Closes the body whether conversion returns or throws, including the ResultException
            // above.
            value.close();
        }
    }
}
