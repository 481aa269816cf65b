package com.hz.sdk.core.json;

import app.json.JsonHelper;

import java.util.LinkedHashSet;

import org.json.JSONArray;

/**
 * A set, in the order added, that reads and writes itself as a JSON array.
 */
public class JSet<T> extends LinkedHashSet<T> {

    public void parseJson(JSONArray array, Class<T> clazz) {
        JsonHelper.readArray(array, this, clazz);
    }

    public JSONArray toJson(Class<T> clazz) {
        JSONArray array = new JSONArray();
        JsonHelper.writeArray(array, this, clazz);
        return array;
    }
}
