// Stand-in for Firebase Remote Config: defaults come from the XML resource the app hands over; serverValues plays the
// console's part, and fetchAndActivate activates it after the call returns, as a real fetch completes later.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final FirebaseApp app;
    private Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    public final Map<String, String> serverValues = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Settings are ignored; the real client applies them, such as the minimum fetch interval.
        return new Task<>(null, null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) tag = parser.getName();
                else if (event == XmlPullParser.END_TAG) tag = null;
                else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText().trim();
                else if (event == XmlPullParser.TEXT && "value".equals(tag)) values.put(key, parser.getText().trim());
            }
        } catch (Exception e) {
            return new Task<>(null, e);
        }
        defaults = values;
        return new Task<>(null, null);
    }

    public Task<Boolean> fetchAndActivate() {
        new Handler(Looper.getMainLooper()).post(() -> activated.putAll(serverValues));
        // True whenever serverValues is non-empty, even on repeated calls; the real task says
        // whether this call activated newer fetched values.
        return new Task<>(!serverValues.isEmpty(), null);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        return activated.getOrDefault(key, defaults.getOrDefault(key, ""));
    }
}
