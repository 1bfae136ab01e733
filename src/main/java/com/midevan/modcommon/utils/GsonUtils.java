/*
 * Holds one shared Gson whose deserializers tolerate bad input. Numbers and booleans that fail to
 * convert fall back to 0 or false, strings fall back to the raw JSON text, and a non-array value
 * for a List becomes an empty list. The instance is built when the class loads, and get, fromJson
 * and toJson all use it. The adapters are inner classes, so they are created inside the
 * constructor with the singleton as their enclosing instance. Only deserialization is customized;
 * toJson uses Gson's default serialization.
 */
package com.midevan.modcommon.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GsonUtils {

    /**
     * Created eagerly, so the Gson is ready before the first call.
     */
    private static GsonUtils utils = new GsonUtils();
    private Gson gson;

    private GsonUtils(){
        // Hierarchy adapters match subtypes too, so a field typed ArrayList also goes through
        // ListAdapter. Primitive and boxed types are registered separately so that both int and
        // Integer fields use IntAdapter.
        gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(List.class, new ListAdapter())
                .registerTypeHierarchyAdapter(int.class, new IntAdapter())
                .registerTypeHierarchyAdapter(Integer.class, new IntAdapter())
                .registerTypeHierarchyAdapter(float.class, new FloatAdapter())
                .registerTypeHierarchyAdapter(Float.class, new FloatAdapter())
                .registerTypeHierarchyAdapter(double.class, new DoubleAdapter())
                .registerTypeHierarchyAdapter(Double.class, new DoubleAdapter())
                .registerTypeHierarchyAdapter(long.class, new LongAdapter())
                .registerTypeHierarchyAdapter(Long.class, new LongAdapter())
                .registerTypeHierarchyAdapter(boolean.class, new BooleanAdapter())
                .registerTypeHierarchyAdapter(Boolean.class, new BooleanAdapter())
                .registerTypeHierarchyAdapter(String.class, new StringAdapter())
                .create();//创建GSON
    }

    public static Gson get(){
        // Callers needing other fromJson overloads, such as one taking a Type for generic targets,
        // can use this same configured instance.
        return utils.gson;
    }

    public static <T> T fromJson(String data, Class<T> clazz){
        // The adapters soften value conversions, but malformed JSON text still makes Gson throw.
        return utils.gson.fromJson(data, clazz);
    }

    public static String toJson(Object data){
        return utils.gson.toJson(data);
    }

    private class LongAdapter implements JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            // Covers a Java null element, returning 0.
            if (jsonElement == null) {
                return 0L;
            }
            try {
                // A JSON string such as "12" still parses to 12. Text such as "abc" or an object
                // throws, and the method logs the error and returns 0.
                return jsonElement.getAsLong();
            } catch (Exception e) {
                ALog.e(e.toString());
            }
            return 0L;
        }
    }

    private class ListAdapter implements JsonDeserializer<List<?>> {
        @Override
        public List<?> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            // Collections.EMPTY_LIST is immutable, so a caller that adds to a list built from a
            // non-array value gets UnsupportedOperationException.
            if (jsonElement == null || !jsonElement.isJsonArray()) {
                return Collections.EMPTY_LIST;
            }
            JsonArray array = jsonElement.getAsJsonArray();
            // The target type must carry a type argument such as List<Foo>, since the cast to
            // ParameterizedType assumes one.
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            List list = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                JsonElement elem = array.get(i);
                // Each element goes back through the context, so the registered adapters apply to
                // the items too: ["x"] for List<Integer> gives [0].
                list.add(jsonDeserializationContext.deserialize(elem, itemType));
            }
            return list;
        }
    }

    private class IntAdapter implements JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            if (jsonElement == null) {
                return 0;
            }
            try {
                // "7" becomes 7, while "x" or an object is logged and becomes 0.
                return jsonElement.getAsInt();
            } catch (Exception e) {
                ALog.e(e.toString());
            }
            return 0;
        }
    }

    private class FloatAdapter implements JsonDeserializer<Float> {
        @Override
        public Float deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            if (jsonElement == null) {
                return 0f;
            }
            try {
                // Same fallback as IntAdapter: a value that cannot be read as a float becomes 0f.
                return jsonElement.getAsFloat();
            } catch (Exception e) {
                ALog.e(e.toString());
            }
            return 0f;
        }
    }

    private class DoubleAdapter implements JsonDeserializer<Double> {
        @Override
        public Double deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            if (jsonElement == null) {
                return 0.0d;
            }
            try {
                // A value that cannot be read as a double becomes 0.0 after logging.
                return jsonElement.getAsDouble();
            } catch (Exception e) {
                ALog.e(e.toString());
            }
            return 0.0d;
        }
    }

    private class BooleanAdapter implements JsonDeserializer<Boolean> {
        @Override
        public Boolean deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            if (jsonElement == null) {
                return false;
            }
            try {
                // A value that cannot be read as a boolean is logged and becomes false.
                return jsonElement.getAsBoolean();
            } catch (Exception e) {
                ALog.e(e.toString());
            }
            return false;
        }
    }

    private class StringAdapter implements JsonDeserializer<String>{
        @Override
        public String deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            if (jsonElement == null) {
                return "";
            }
            try {
                // Primitives come back as their text, so the number 5 gives "5".
                return jsonElement.getAsString();
            } catch (Exception e) {
                ALog.e(e.toString());
            }
            // For an object or a multi-element array, getAsString throws, and the JSON text is
            // returned instead, e.g. {"a":1} becomes the string {"a":1}.
            return jsonElement.toString();
        }
    }

    private class ObjectAdapter implements JsonDeserializer<Object>{
        @Override
        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext)
                throws JsonParseException {
            Log.e("ObjectAdapter", "type:"+type + " json:"+json);
            if (json == null) {
                return null;
            }
            try {
                return jsonDeserializationContext.deserialize(json.getAsJsonObject(), type);
            } catch (Exception e) {
                ALog.e(e.toString());
            }
            return null;
        }
    }

}
