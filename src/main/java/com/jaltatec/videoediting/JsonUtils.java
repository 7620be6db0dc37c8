package com.jaltatec.videoediting;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class JsonUtils {

    /**
     * Fills a new cls (it needs a no-argument constructor) from a JSON object: each String
     * instance field takes the member of its own name.
     */
    public static <T> T fromJson(String json, Class<T> cls) throws Exception {
        JSONObject object = new JSONObject(json);
        T bean = cls.newInstance();
        for (Field field : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getType() == String.class
                    && object.has(field.getName())) {
                field.setAccessible(true);
                field.set(bean, object.getString(field.getName()));
            }
        }
        return bean;
    }
}
