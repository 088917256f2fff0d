// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-process tree.
package com.google.firebase.database;

import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(db, FirebaseDatabase.path(this.path, path));
    }

    public DatabaseReference push() {
        return child(FirebaseDatabase.pushKey());
    }

    public void setValue(Object value) {
        db.set(path, value);
    }

    public void removeValue() {
        db.set(path, null);
    }

    @Override
    public String toString() {
        // This gives only the path; the real toString gives the full database URL.
        return "/" + String.join("/", path);
    }
}
