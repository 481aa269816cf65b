// Part of the backend stand-in (the app's servers can't be had): what the backend holds, in
// memory. Each table is a list of rows (JSON objects) under its name: users, sessions, tasks,
// signups, orders, step_orders, messages, accounts, banners, devices, … A table the seed doesn't
// name starts empty. The seed is seed.json beside this file; "config" holds the app settings.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {
    public final JSONObject config = new JSONObject(true);
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();

    /** A state holding the seed. */
    public static State seeded() {
        State state = new State();
        state.load(readSeed());
        return state;
    }

    /** Back to the seed alone. */
    public void reseed() {
        config.clear();
        tables.clear();
        load(readSeed());
    }

    /** Puts the seed's settings and rows into this state, after what it already holds. */
    public void load(String seedJson) {
        JSONObject seed = JSON.parseObject(seedJson, Feature.OrderedField);
        for (String name : seed.keySet()) {
            if (name.equals("config")) {
                config.putAll(seed.getJSONObject(name));
                continue;
            }
            JSONArray rows = seed.getJSONArray(name);
            for (int i = 0; i < rows.size(); i++) {
                table(name).add(rows.getJSONObject(i));
            }
        }
    }

    /** The rows of a table, in the order they were added; the list itself, to change in place. */
    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** The first row whose field has this value (compared as text), or null. */
    public JSONObject find(String table, String field, Object value) {
        for (JSONObject row : table(table)) {
            if (row.get(field) != null && String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** The rows whose field has this value (compared as text). */
    public List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (row.get(field) != null && String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds the row with the next free "id" of its table and gives it back. */
    public JSONObject insert(String table, JSONObject row) {
        int max = 0;
        for (JSONObject existing : table(table)) {
            max = Math.max(max, existing.getIntValue("id"));
        }
        row.put("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** A fresh token, for a session or a device. */
    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String readSeed() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("not found");
            }
            return new String(StandInServer.readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("server/seed.json is not on the class path", e);
        }
    }
}
