// Stand-in for Firebase Cloud Messaging: hands out a made-up registration token; no pushes arrive.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final FirebaseApp app;
    /**
     * A random UUID, not a server-issued registration token as in real Firebase.
     */
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    public Task<String> getToken() {
        return new Task<>(token, null);
    }
}
