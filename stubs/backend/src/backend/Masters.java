/*
 * Stand-in for the app's server: its master lists (states, districts, blocks, taluks, panchayats, villages,
 * pincodes ...), read from masters.json: the class path resource /masters.json (stubs/backend/data), else the
 * file named by system property backend.masters, else stubs/backend/data/masters.json under the working folder.
 * Its "seed" object holds the rows a fresh Store starts with (farmers, users, FPOs).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Masters {

    private final JsonObject data;

    private Masters(JsonObject data) {
        this.data = data;
    }

    public static Masters load() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/masters.json");
        if (in == null) {
            String name = System.getProperty("backend.masters", "stubs/backend/data/masters.json");
            Path file = Paths.get(name);
            if (!Files.exists(file)) {
                throw new IOException("masters.json is neither on the class path nor at " + file.toAbsolutePath());
            }
            in = Files.newInputStream(file);
        }
        JsonObject data;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (String part : PARTS) {
            merge(data, "/masters-" + part + ".json", "stubs/backend/data/masters-" + part + ".json");
        }
        return new Masters(data);
    }

    /** Each part of the app keeps its own master lists in masters-PART.json beside masters.json. */
    private static final String[] PARTS = {"shell", "profile", "fpofarmer", "crop", "diary", "sale", "labour", "misc"};

    private static void merge(JsonObject data, String resource, String fallback) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream(resource);
        if (in == null) {
            Path file = Paths.get(fallback);
            if (!Files.exists(file)) {
                return;
            }
            in = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                if (entry.getKey().equals("seed") && data.has("seed")) {
                    for (Map.Entry<String, JsonElement> rows : entry.getValue().getAsJsonObject().entrySet()) {
                        data.getAsJsonObject("seed").add(rows.getKey(), rows.getValue());
                    }
                } else {
                    data.add(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /** A top-level text value, e.g. "default_password". */
    public String setting(String name) {
        JsonElement value = data.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Every row of a master list, e.g. rows("districts"). */
    public List<Map<String, String>> rows(String list) {
        return toRows(data.getAsJsonArray(list));
    }

    /** The rows of a master list whose field equals the value, e.g. filter("blocks", "district_code", "2901"). */
    public List<Map<String, String>> filter(String list, String field, String value) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> row : rows(list)) {
            if (value != null && value.equals(row.get(field))) {
                result.add(row);
            }
        }
        return result;
    }

    /** The first row whose field equals the value, or null. */
    public Map<String, String> find(String list, String field, String value) {
        List<Map<String, String>> found = filter(list, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The "name" (or the given name field) of the row whose field equals the value, or null. */
    public String nameOf(String list, String field, String value, String nameField) {
        Map<String, String> row = find(list, field, value);
        return row == null ? null : row.get(nameField);
    }

    /** The seed collections for a fresh Store. */
    public Map<String, List<Map<String, String>>> seed() {
        Map<String, List<Map<String, String>>> seed = new LinkedHashMap<>();
        JsonObject object = data.getAsJsonObject("seed");
        if (object != null) {
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                seed.put(entry.getKey(), toRows(entry.getValue().getAsJsonArray()));
            }
        }
        return seed;
    }

    private static List<Map<String, String>> toRows(JsonArray array) {
        List<Map<String, String>> rows = new ArrayList<>();
        if (array == null) {
            return rows;
        }
        for (JsonElement element : array) {
            Map<String, String> row = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                row.put(field.getKey(), value.isJsonNull() ? null
                        : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            rows.add(row);
        }
        return rows;
    }
}
