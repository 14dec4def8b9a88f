/*
 * Turns JSON text into Gson trees: two methods require a top-level object or array, and one
 * returns whichever element kind the text parses to. Each wraps the string in a lenient JsonReader
 * and hands it to a new JsonParser, so calls share no state.
 */
package com.selrario.szyapp.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

/**
 * 描述: GSON转换工具类
 */
public class JsonUtil {

    public static JsonObject getJsonObjectFromString(String stringData) {
        JsonReader reader = null;
        try {
            StringReader stringReader = new StringReader(stringData);
            reader = new JsonReader(stringReader);
            // Lenient mode lets the parser accept relaxed syntax, such as unquoted names or
            // single-quoted strings, instead of rejecting it.
            reader.setLenient(true);
        } catch (JsonIOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        JsonParser parser = new JsonParser();
        // getAsJsonObject throws IllegalStateException when the text holds an array or a
        // primitive, so input like "[1,2]" fails here.
        JsonObject parse = parser.parse(reader).getAsJsonObject();
        return parse;
    }

    public static JsonArray getJsonArrayFromString(String stringData) {
        JsonReader reader = null;
        try {
            StringReader stringReader = new StringReader(stringData);
            reader = new JsonReader(stringReader);
            reader.setLenient(true);
        } catch (JsonIOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        JsonParser parser = new JsonParser();
        JsonArray parse = parser.parse(reader).getAsJsonArray();
        return parse;
    }

    public static JsonElement getJsonElement(String stringData){
        StringReader stringReader = new StringReader(stringData);
        JsonReader reader = new JsonReader(stringReader);
        reader.setLenient(true);
        JsonParser parser = new JsonParser();

        JsonElement jsonElement = parser.parse(reader);
        JsonElement result = null;
        // The result is the same parsed element viewed as its concrete kind, so callers can test
        // it with instanceof; text such as 42 yields a JsonPrimitive.
        if(jsonElement.isJsonArray()){
            result = jsonElement.getAsJsonArray();
        }else if(jsonElement.isJsonObject()){
            result = jsonElement.getAsJsonObject();
        }else if(jsonElement.isJsonNull()){
            result = jsonElement.getAsJsonNull();
        }else if(jsonElement.isJsonPrimitive()){
            result = jsonElement.getAsJsonPrimitive();
        }else{
            throw new RuntimeException("unkonw type jsonElement.");
        }
        return result;
    }
}
