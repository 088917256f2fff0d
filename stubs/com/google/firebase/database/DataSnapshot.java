// Stand-in for Firebase Realtime Database's DataSnapshot: the data at one path when the event was raised.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        // Values are mapped through Gson by field name, not by the real bean getters, setters and
        // annotations.
        return value == null ? null : FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(value), type);
    }

    public DataSnapshot child(String path) {
        List<String> parts = FirebaseDatabase.path(Collections.emptyList(), path);
        return new DataSnapshot(parts.get(parts.size() - 1), FirebaseDatabase.at(value, parts));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
        if (value instanceof List) for (int i = 0; i < ((List<?>) value).size(); i++) children.add(new DataSnapshot(String.valueOf(i), ((List<?>) value).get(i)));
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof List ? ((List<?>) value).size() : 0;
    }
}
