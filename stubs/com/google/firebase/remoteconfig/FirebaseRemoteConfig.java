// Working replacement for Firebase Remote Config (not served here). The config server is a local
// properties file (key=value lines) named by the system property "remoteconfig.file" or else the
// environment variable REMOTE_CONFIG_FILE. Without such a file the fetch fails, as it does offline.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    public static final String FILE_VARIABLE = "REMOTE_CONFIG_FILE";

    private static FirebaseRemoteConfig instance;

    private final Properties activated = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Each fetch reads the file anew, so the fetch interval is not kept. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** Fetches the file's key/values and activates them; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        String path = System.getProperty(FILE_PROPERTY, System.getenv(FILE_VARIABLE));
        if (path == null || path.isEmpty()) {
            source.setException(new IOException("No config file: set " + FILE_PROPERTY + " or " + FILE_VARIABLE));
            return source.getTask();
        }
        Properties fetched = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            fetched.load(reader);
        } catch (IOException e) {
            source.setException(e);
            return source.getTask();
        }
        synchronized (activated) {
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            source.setResult(changed);
        }
        return source.getTask();
    }

    public String getString(String key) {
        synchronized (activated) {
            return activated.getProperty(key, "");
        }
    }
}
