/*
 * Applies a remote configuration model to the app's shared preferences, and walks a list of stored
 * base links to fetch configuration for one link at a time. applyRemoteConfig handles two
 * independent sections. Each section is guarded by a hash compared with the one last stored, so an
 * unchanged payload is skipped. processNext consumes the iterator built at construction,
 * cancelling any running fetch job before launching the next one on a background scope, and
 * notifies the listener once the links run out. Because the iterator is created only once, the
 * link list is walked a single time per loader.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.prilavel.firbase.fcm.MyFireBaseMessagingService;
import com.prilavel.splash.data.model.RemoteConfigData;
import com.prilavel.splash.data.model.RemoteConfigModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

public final class RemoteConfigLoader {

    public final Context context;
    public final AppSettings storage;
    /**
     * Iterator over the base links read at construction; each processNext call takes one element,
     * and it is never reset.
     */
    public final Iterator<String> keyIterator;
    /**
     * Scope backed by the background dispatcher and its own parent job; the fetch jobs launched by
     * processNext run here.
     */
    public final CoroutineScopeImpl scope;
    public ConfigListener listener;
    /**
     * Most recently launched fetch job; processNext cancels it before replacing it with a new one.
     */
    public LaunchedJob job;

    static {
        new Companion(null);
    }

    public RemoteConfigLoader(Context context, ConfigSource configProvider, ObserverRegistry observerRegistry) {
        this.context = context;
        this.storage = AppSettings.getInstance(context);
        this.keyIterator = this.storage.getBaseLinks().iterator();

        ParentJob parentJob = ParentJobs.create();
        this.scope = ScopeBuilder.createScope(ScopeBuilder.combine(WorkerDispatchers.background, parentJob));

        LoaderTask task = new LoaderTask(this, 2);
        observerRegistry.add(new TaskHolder(task));
    }

    public final void applyRemoteConfig(RemoteConfigModel config) {
        String configKey = config.getEncryptionMethod();
        // Without a key nothing can be decoded, so neither section is applied.
        if (configKey == null) return;

        RemoteConfigData configData = config.getRemoteConfigBaseUrls();
        if (configData != null) {
            String actualHash = configData.getHash();
            if (actualHash != null) {
                SharedPreferences sharedPref = this.storage.prefs;
                String hash = this.storage.prefs.getString("baseLink_hash_key", "");

                // The stored hash defaults to an empty string, so on a first run any non-null
                // hash, for example "abc" against "", counts as changed and the payload is
                // processed.
                if (!actualHash.equals(hash)) {
                    String encryptedData = configData.getData();
                    if (encryptedData != null) {
                        LinkConfig parsedConfig;
                        try {
                            // Any failure in decoding or JSON parsing is swallowed and treated as
                            // no config; the hash is still stored further down.
                            String decoded = Base64Decoder.decode(this.context, encryptedData, Base64Decoder.Mode.OTHER, configKey);
                            Type configType = new LinkConfigTypeToken().type;
                            parsedConfig = (LinkConfig) new Gson().fromJson(decoded, configType);
                        } catch (Throwable e) {
                            parsedConfig = null;
                        }
                        if (parsedConfig != null) {
                            ArrayList<String> baseLinks = parsedConfig.getRemoteConfigBaseLinks();
                            if (baseLinks != null && !baseLinks.isEmpty()) {
                                // Links are stored Base64-encoded
                                ArrayList<String> encodedLinks = new ArrayList<>();
                                for (String link : baseLinks) {
                                    // Flag 0 is Base64.DEFAULT, which wraps long output and
                                    // appends a newline, so the stored strings contain line
                                    // terminators.
                                    String encoded = Base64.encodeToString(link.getBytes(CharsetHolder.charset), 0);
                                    encodedLinks.add(encoded);
                                }
                                SharedPreferences.Editor editor = sharedPref.edit();
                                // The encoded list is saved as a JSON array string and replaces
                                // any previous value; a null or empty list leaves the old value
                                // untouched.
                                editor.putString("config_baseLink_hash_key", new JSONArray(encodedLinks).toString());
                                editor.apply();
                            }

                            Iterable<LinkItem> appLinks = parsedConfig.getAppBaseLinks();
                            if (appLinks == null) {
                                appLinks = EmptyItems.INSTANCE;
                            }
                            for (LinkItem item : appLinks) {
                                String fullLink = item.getLink();
                                String encodedFullLink = Base64.encodeToString(fullLink.getBytes(CharsetHolder.charset), 0);
                                SharedPreferences.Editor editor = sharedPref.edit();
                                // Each link is stored under its item name, so if two items share a
                                // name only the last one's link remains.
                                editor.putString(item.getName(), encodedFullLink);
                                editor.apply();
                            }
                        }
                    }

                    // This is recorded even when the payload was null or failed to parse, so the
                    // same hash is not retried until a different one arrives.
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("baseLink_hash_key", actualHash);
                    editor.apply();
                }
            }
        }

        configData = config.getRemoteConfigData();
        if (configData != null) {
            String actualHash = configData.getHash();
            if (actualHash != null) {
                SharedPreferences prefs = this.storage.prefs;
                String hash = prefs.getString("firebase_info_hash_key", "");

                if (!actualHash.equals(hash)) {
                    String encryptedData = configData.getData();
                    // A hash that comes with no payload is marked as handled immediately.
                    if (encryptedData == null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("firebase_info_hash_key", actualHash);
                        editor.apply();
                    } else {
                        // Here decoding and parsing run outside a try block, so an exception
                        // reaches the caller and the hash stays unrecorded.
                        String decoded = Base64Decoder.decode(this.context, encryptedData, Base64Decoder.Mode.OTHER, configKey);
                        FirebaseInfo fmpConfig = JsonUtils.parseJson(decoded);
                        // If parsing yields null the hash is not stored, so this section is
                        // attempted again on the next call.
                        if (fmpConfig != null) {
                            MyFireBaseMessagingService.tokenManager.setRegistered(this.context, true);
                            String apiKey = fmpConfig.getApiKey();
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("fmpKey", apiKey);
                            editor.apply();

                            String encodedData = Base64.encodeToString(decoded.getBytes(CharsetHolder.charset), 0);
                            editor = prefs.edit();
                            editor.putString("firebase_info_data_key", encodedData);
                            editor.apply();

                            editor = prefs.edit();
                            editor.putString("remote_config_encryption_methode", configKey);
                            editor.apply();

                            // The hash is written last, after the key, the raw data and the key
                            // name have been queued.
                            editor = prefs.edit();
                            editor.putString("firebase_info_hash_key", actualHash);
                            editor.apply();
                        }
                    }
                }
            }
        }
    }

    // Fetches the config for the next base link, or notifies the listener once all links are done.
    public final void processNext() {
        // When the links run out, the listener is notified once per call; if no listener is set,
        // completion is silently dropped.
        if (!this.keyIterator.hasNext()) {
            if (this.listener != null) {
                this.listener.onComplete();
            }
            return;
        }
        String key = this.keyIterator.next();
        // The previous fetch is cancelled before the new one is stored, so the job field always
        // refers to the latest launch.
        if (this.job != null) {
            this.job.cancel(null);
        }

        FetchRemoteConfigJob fetchJob = new FetchRemoteConfigJob(key, this, null);
        this.job = CoroutineLauncher.launch(this.scope, null, null, fetchJob, 3);
    }

    /**
     * Holds no state; the static initializer creates one instance that is not kept.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
