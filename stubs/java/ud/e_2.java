package ud;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (short name ud.e_2; the code
 * also calls it remoteconfig.RemoteConfigData). fetchConfig (fetch and activate) POSTs
 * {"appInstanceId", "appId"} to the Remote Config fetch URL on the background executor; the
 * answer's "entries" (all strings) become the active values. A missing key reads false / 0 / 0.0
 * / "" (the code sets no defaults).
 */
public class e_2 {
    static final String FETCH_URL = "https://firebaseremoteconfig.googleapis.com/v1/projects/%s/namespaces/%s:fetch";

    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase Remote Config");
        thread.setDaemon(true);
        return thread;
    });
    public final configupdates.ConfigListenerRegistry listenerRegistry = new configupdates.ConfigListenerRegistry();
    private final ua.f_2 app;
    private final String namespace;
    private Map<String, String> active = new HashMap<>();
    private long fetchIntervalSeconds = 12 * 60 * 60;
    private long lastFetchMillis;

    protected e_2(ua.f_2 app, String namespace) {
        this.app = app;
        this.namespace = namespace;
    }

    /** setConfigSettings: the minimum time between two fetches from the server. */
    public final synchronized void setFetchIntervalSeconds(long seconds) {
        fetchIntervalSeconds = seconds;
    }

    /** fetchAndActivate: the task's result tells whether the active values changed. */
    public final h8.o0_2<Boolean> fetchConfig() {
        return h8.n_2.c(executor, () -> {
            synchronized (this) {
                if (lastFetchMillis != 0 && System.currentTimeMillis() - lastFetchMillis < fetchIntervalSeconds * 1000) {
                    return false;
                }
            }
            JSONObject answer = post(new JSONObject().put("appInstanceId", installationId()).put("appId", app.applicationId));
            Map<String, String> values = new HashMap<>();
            JSONObject entries = answer.optJSONObject("entries");
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            }
            synchronized (this) {
                lastFetchMillis = System.currentTimeMillis();
                if ("NO_CHANGE".equals(answer.optString("state")) || values.equals(active)) {
                    return false;
                }
                active = values;
                return true;
            }
        });
    }

    private JSONObject post(JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(String.format(FETCH_URL, app.projectId, namespace)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new g_2("Fetch failed: HTTP " + code);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(bytes);
            }
            return new JSONObject(bytes.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    /** The app instance's installation id, made on first use and kept. */
    private String installationId() {
        SharedPreferences prefs = app.context.getSharedPreferences("com.google.firebase.installations", 0);
        String id = prefs.getString("fid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("fid", id).apply();
        }
        return id;
    }

    private synchronized String value(String key) {
        return active.get(key);
    }

    /** getBoolean: "true", "1", "yes", "y", "on" read true (case-insensitive), as in the library. */
    public final boolean c(String key) {
        String value = value(key);
        return value != null && value.toLowerCase().matches("1|true|t|yes|y|on");
    }

    /** getLong. */
    public final long d(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** getDouble. */
    public final double e(String key) {
        String value = value(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** getString. */
    public final String f(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }
}
