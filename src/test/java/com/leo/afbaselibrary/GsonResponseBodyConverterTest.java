package com.leo.afbaselibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.leo.afbaselibrary.nets.converters.GsonResponseBodyConverter;
import com.leo.afbaselibrary.nets.exceptions.ResultException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

/**
 * The server envelope {"status":…,"message":…,"content":…}: status 200 yields the content (or,
 * without content, the message); any other status fails with its code and message.
 */
public class GsonResponseBodyConverterTest {
    /**
     * Package-private fields and no constructor; Gson fills them by reflection.
     */
    static class User {
        String name;
        int age;
    }

    private static <T> T convert(String json, Type type) throws IOException {
        // The converter unwraps the envelope and parses content as the given type.
        return new GsonResponseBodyConverter<T>(new Gson(), type)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void status200WithContentYieldsTheContent() throws IOException {
        User user = convert("{\"status\":200,\"message\":\"ok\",\"content\":{\"name\":\"张三\",\"age\":30}}", User.class);
        assertEquals("张三", user.name);
        assertEquals(30, user.age);
    }

    @Test
    public void status200WithoutContentYieldsTheMessage() throws IOException {
        // For a String target, null content and absent content both fall back to the message.
        assertEquals("发送成功", convert("{\"status\":200,\"message\":\"发送成功\",\"content\":null}", String.class));
        assertEquals("发送成功", convert("{\"status\":200,\"message\":\"发送成功\"}", String.class));
    }

    @Test
    public void otherStatusFailsWithCodeAndMessage() throws IOException {
        try {
            // Content is present, yet a non-200 status must still fail.
            convert("{\"status\":1008,\"message\":\"密码错误\",\"content\":{\"name\":\"x\"}}", User.class);
            // Reached only if convert returned normally.
            fail("expected ResultException");
        } catch (ResultException e) {
            assertEquals(1008, e.getErrCode());
            assertEquals("密码错误", e.getMessage());
        }
    }
}
