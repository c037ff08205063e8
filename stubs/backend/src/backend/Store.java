/*
 * Stand-in for the app's server: its storage. Named collections of records (string fields, with an auto "id"),
 * kept in memory and saved as one JSON file per collection under the folder of system property backend.store
 * (default: java.io.tmpdir/fpo-backend-store), so a restarted server keeps what was posted.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    private static final Type ROWS = new TypeToken<List<LinkedHashMap<String, String>>>() { }.getType();

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path folder;
    private final Map<String, List<Map<String, String>>> collections = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();

    public Store(Path folder) {
        this.folder = folder;
    }

    /** The store in the folder named by system property backend.store, or java.io.tmpdir/fpo-backend-store. */
    public static Store open() {
        String dir = System.getProperty("backend.store");
        if (dir == null || dir.trim().isEmpty()) {
            dir = Paths.get(System.getProperty("java.io.tmpdir"), "fpo-backend-store").toString();
        }
        return new Store(Paths.get(dir));
    }

    public Path folder() {
        return folder;
    }

    /** Fills each named collection that has no file yet with the given rows (the seed data of masters.json). */
    public synchronized void seed(Map<String, List<Map<String, String>>> seed) {
        for (Map.Entry<String, List<Map<String, String>>> entry : seed.entrySet()) {
            if (!Files.exists(file(entry.getKey()))) {
                List<Map<String, String>> rows = rows(entry.getKey());
                for (Map<String, String> row : entry.getValue()) {
                    rows.add(withId(entry.getKey(), row));
                }
                save(entry.getKey());
            }
        }
    }

    /** Adds a copy of the row (an "id" is given when the row has none) and returns the stored copy. */
    public synchronized Map<String, String> add(String collection, Map<String, String> row) {
        List<Map<String, String>> rows = rows(collection);
        Map<String, String> stored = withId(collection, row);
        rows.add(stored);
        save(collection);
        return new LinkedHashMap<>(stored);
    }

    public synchronized List<Map<String, String>> list(String collection) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> row : rows(collection)) {
            result.add(new LinkedHashMap<>(row));
        }
        return result;
    }

    /** The rows whose field equals the value, e.g. list("farmers", "fpo_id", "1"). */
    public synchronized List<Map<String, String>> list(String collection, String field, String value) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map<String, String> row : rows(collection)) {
            if (value != null && value.equals(row.get(field))) {
                result.add(new LinkedHashMap<>(row));
            }
        }
        return result;
    }

    /** The first row whose field equals the value, or null. */
    public synchronized Map<String, String> find(String collection, String field, String value) {
        List<Map<String, String>> found = list(collection, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized Map<String, String> get(String collection, String id) {
        return find(collection, "id", id);
    }

    /** Sets the given fields on the row with this id; returns the updated row, or null when there is none. */
    public synchronized Map<String, String> update(String collection, String id, Map<String, String> fields) {
        for (Map<String, String> row : rows(collection)) {
            if (id != null && id.equals(row.get("id"))) {
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    if (!field.getKey().equals("id")) {
                        row.put(field.getKey(), field.getValue());
                    }
                }
                save(collection);
                return new LinkedHashMap<>(row);
            }
        }
        return null;
    }

    public synchronized boolean delete(String collection, String id) {
        boolean removed = rows(collection).removeIf(row -> id != null && id.equals(row.get("id")));
        if (removed) {
            save(collection);
        }
        return removed;
    }

    private Map<String, String> withId(String collection, Map<String, String> row) {
        Map<String, String> stored = new LinkedHashMap<>();
        String id = row.get("id");
        stored.put("id", id == null || id.isEmpty() ? String.valueOf(nextId(collection)) : id);
        for (Map.Entry<String, String> field : row.entrySet()) {
            if (!field.getKey().equals("id")) {
                stored.put(field.getKey(), field.getValue());
            }
        }
        lastIds.merge(collection, number(stored.get("id")), Math::max);
        return stored;
    }

    /** One more than the highest id the collection has held in this run (ids of deleted rows are not reused). */
    private long nextId(String collection) {
        long max = lastIds.getOrDefault(collection, 0L);
        for (Map<String, String> row : rows(collection)) {
            max = Math.max(max, number(row.get("id")));
        }
        return max + 1;
    }

    /** The id as a number; ids that are not numbers take no part in numbering. */
    private static long number(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private List<Map<String, String>> rows(String collection) {
        if (!collection.matches("[A-Za-z0-9_]+")) {
            throw new IllegalArgumentException("bad collection name " + collection);
        }
        List<Map<String, String>> rows = collections.get(collection);
        if (rows == null) {
            rows = load(collection);
            collections.put(collection, rows);
        }
        return rows;
    }

    private List<Map<String, String>> load(String collection) {
        Path file = file(collection);
        List<Map<String, String>> rows = new ArrayList<>();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                List<Map<String, String>> read = gson.fromJson(reader, ROWS);
                if (read != null) {
                    rows.addAll(read);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
        return rows;
    }

    private void save(String collection) {
        Path file = file(collection);
        try {
            Files.createDirectories(folder);
            Path tmp = Files.createTempFile(folder, collection, ".tmp");
            try (Writer writer = Files.newBufferedWriter(tmp, StandardCharsets.UTF_8)) {
                gson.toJson(rows(collection), writer);
            }
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    private Path file(String collection) {
        return folder.resolve(collection + ".json");
    }
}
