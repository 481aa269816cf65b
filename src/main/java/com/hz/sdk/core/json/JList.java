package com.hz.sdk.core.json;

import app.json.JsonHelper;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * A list that reads and writes itself as a JSON array (of beans, strings or boxed numbers).
 */
public class JList<T> extends ArrayList<T> {

    public void parseJson(JSONArray array, Class<T> clazz) {
        JsonHelper.readArray(array, this, clazz);
    }

    public JSONArray toJson(Class<T> clazz) {
        JSONArray array = new JSONArray();
        JsonHelper.writeArray(array, this, clazz);
        return array;
    }
}
