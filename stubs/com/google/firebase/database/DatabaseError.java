// Stand-in for Firebase Realtime Database's DatabaseError: the in-process database never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
