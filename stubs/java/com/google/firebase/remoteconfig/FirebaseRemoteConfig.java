// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): serves the
// in-app defaults read from an XML resource (<defaultsMap><entry><key/><value/></entry>...). There is no
// backend: fetching never touches the network and activates nothing new, so values come from the
// defaults, or are the static ones ("", false, 0) for keys without a default. With the app's base-URL setting
// (reliant.baseUrl) set, fetching reads the remote values the backend stand-in serves (stand-in/remote-config).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    private final Context context;
    private final Map<String, String> defaults = new LinkedHashMap<>();
    private final Map<String, String> remote = new LinkedHashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The instance of the default FirebaseApp; throws while no FirebaseApp is initialized. */
    public static FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (INSTANCES) {
            FirebaseRemoteConfig instance = INSTANCES.get(app.getName());
            if (instance == null) {
                instance = new FirebaseRemoteConfig(app.getApplicationContext());
                INSTANCES.put(app.getName(), instance);
            }
            return instance;
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Replaces the defaults with the entries of the XML resource; fails the task if it cannot be read. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new LinkedHashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /** Reads the backend stand-in's values; succeeds with false when there is none, as nothing new was activated. */
    public Task<Boolean> fetchAndActivate() {
        String base = System.getProperty("reliant.baseUrl");
        if (base == null || base.isEmpty()) return Tasks.forResult(false);
        try {
            // The connection takes no timeout from the settings, so getFetchTimeoutInSeconds has
            // no effect here, while Remote Config applies it to each fetch.
            HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/*$", "/") + "stand-in/remote-config").openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                synchronized (defaults) {
                    remote.clear();
                    for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        remote.put(key, values.getString(key));
                    }
                }
            } finally {
                connection.disconnect();
            }
            // This returns true after every successful read, even when the values match those
            // already held, while Remote Config returns false when the fetched values were already
            // activated.
            return Tasks.forResult(true);
        } catch (Exception e) {
            // A network or parse failure also succeeds with false here, while Remote Config fails
            // the task when the fetch fails.
            return Tasks.forResult(false);
        }
    }

    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (defaults) {
            if (remote.containsKey(key)) return new FirebaseRemoteConfigValue(remote.get(key), VALUE_SOURCE_REMOTE);
            String value = defaults.get(key);
            return value != null
                    ? new FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT)
                    : new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
        }
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    /**
     * A remote value that does not parse gives 0 here and in getDouble, while Remote Config falls
     * back to the key's default and only then to the static 0.
     */
    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (defaults) {
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue(), VALUE_SOURCE_DEFAULT));
            }
            for (Map.Entry<String, String> entry : remote.entrySet()) {
                all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue(), VALUE_SOURCE_REMOTE));
            }
        }
        return all;
    }
}
