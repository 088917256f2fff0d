// Stand-in for Firebase Auth: accounts held in memory for the running app; results come as finished Tasks.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;
    private final FirebaseApp app;
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseAuth(app);
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // This gives a plain Exception, not the real FirebaseAuthUserCollisionException, and
        // neither the email format nor the password strength is checked.
        if (accounts.containsKey(email)) return new Task<>(null, new Exception("The email address is already in use by another account."));
        FirebaseUser user = new FirebaseUser(email, password);
        accounts.put(email, user);
        return signIn(user);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null) return new Task<>(null, new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier."));
        if (!password.equals(user.password)) return new Task<>(null, new FirebaseAuthInvalidCredentialsException("The password is invalid."));
        return signIn(user);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Accounts are keyed by token, so a fresh token gives a new user without an email, unlike
        // the real provider account.
        return signIn(accounts.computeIfAbsent(credential.provider + " " + credential.token, k -> new FirebaseUser(null, null)));
    }

    public void signOut() {
        setCurrentUser(null);
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        setCurrentUser(user);
        return new Task<>(new AuthResult(), null);
    }

    private void setCurrentUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }
}
