// Stand-in for Firebase Realtime Database: an in-process tree of maps, lists and leaves, with listeners called on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final JsonDeserializer<Integer> TO_INT = (json, type, context) -> json.getAsNumber().intValue();
    static final Gson GSON = new GsonBuilder().registerTypeAdapter(Integer.class, TO_INT).registerTypeAdapter(int.class, TO_INT).create();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;
    private static long lastPush;
    private final FirebaseApp app;
    private final List<SimpleEntry<List<String>, ValueEventListener>> listeners = new ArrayList<>();
    private Object root;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseDatabase(app);
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path(new ArrayList<>(), path));
    }

    static List<String> path(List<String> parent, String path) {
        List<String> result = new ArrayList<>(parent);
        for (String part : path.split("/")) if (!part.isEmpty()) result.add(part);
        return result;
    }

    /**
     * Keys are 11 characters built from the clock and a counter with no random part, unlike the
     * 20-character real push IDs. Each call's key sorts after the last.
     */
    static synchronized String pushKey() {
        long n = lastPush = Math.max(System.currentTimeMillis() << 12, lastPush + 1);
        char[] key = new char[11];
        for (int i = 10; i >= 0; i--, n >>>= 6) key[i] = PUSH_CHARS.charAt((int) (n & 63));
        return new String(key);
    }

    synchronized void listen(List<String> path, ValueEventListener listener, boolean keep) {
        if (keep) listeners.add(new SimpleEntry<>(path, listener));
        deliver(path, listener);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.removeIf(entry -> entry.getValue() == listener);
    }

    synchronized void set(List<String> path, Object value) {
        root = put(root, path, 0, plain(GSON.toJsonTree(value)));
        for (SimpleEntry<List<String>, ValueEventListener> entry : listeners) {
            List<String> at = entry.getKey();
            // Listeners fire for every overlapping path even when their data is unchanged; the
            // real database raises events only on a change.
            if (startsWith(at, path) || startsWith(path, at)) deliver(at, entry.getValue());
        }
    }

    private void deliver(List<String> path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), at(root, path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (node instanceof Map) node = ((Map<?, ?>) node).get(key);
            else if (node instanceof List && key.matches("\\d{1,9}") && Integer.parseInt(key) < ((List<?>) node).size()) node = ((List<?>) node).get(Integer.parseInt(key));
            else return null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        // Keys sort as strings, so 10 comes before 2, where the real database sorts integer keys
        // numerically and first.
        TreeMap<String, Object> map = new TreeMap<>();
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        // A write under a list turns it into a map keyed by index strings; the real database gives
        // such index keys back as a List when read.
        if (node instanceof List) for (int n = 0; n < ((List<?>) node).size(); n++) map.put(String.valueOf(n), ((List<?>) node).get(n));
        Object child = put(map.get(path.get(i)), path, i + 1, value);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    private static Object plain(JsonElement json) {
        if (json.isJsonObject()) {
            TreeMap<String, Object> map = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                Object value = plain(entry.getValue());
                if (value != null) map.put(entry.getKey(), value);
            }
            return map.isEmpty() ? null : map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray()) list.add(plain(element));
            return list.isEmpty() ? null : list;
        }
        if (json.isJsonNull()) return null;
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException notWhole) {
            return number.doubleValue();
        }
    }
}
