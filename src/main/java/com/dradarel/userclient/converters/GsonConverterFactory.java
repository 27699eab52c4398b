package com.dradarel.userclient.converters;

import com.google.gson.Gson;
import com.leo.afbaselibrary.nets.converters.ResultConverterFactory;

/**
 * The app's Retrofit converters: replies unwrapped from the server envelope (GsonResponseBodyConverter), bodies
 * sent as JSON; the same converters BaseNet uses.
 */
public class GsonConverterFactory extends ResultConverterFactory {

    public static GsonConverterFactory create() {
        return new GsonConverterFactory();
    }

    /**
     * Private, so instances come only from create(). Each one gets its own new Gson.
     */
    private GsonConverterFactory() {
        super(new Gson());
    }
}
