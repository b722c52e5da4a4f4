/*
 * Keeps one store per process, backed by a fixed private SharedPreferences file, and hands back
 * that same store for as long as something still references it. getInstance builds the store and
 * then calls initStore, which wraps the preferences and executor in a WriteGate. getToken and
 * deleteToken both go through that gate. Every method is synchronized on the store. initStore must
 * run before either token method because tokenStore starts out null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppIdStore {
    public WriteGate tokenStore;

    public final Executor executor;
    public final SharedPreferences prefs;

    /**
     * Held weakly, so the store can be garbage-collected once no caller holds it. getInstance then
     * rebuilds it from preferences.
     */
    public static WeakReference instance;

    private AppIdStore(SharedPreferences sharedPreferences, Executor executor) {
        this.executor = executor;
        this.prefs = sharedPreferences;
    }

    /**
     * Returns the shared instance, creating it when none is held.
     *
     * @param context  The context of the activity/service
     * @param executor the executor
     */
    public static synchronized AppIdStore getInstance(Context context, ScheduledThreadPoolExecutor executor) {
        // A reference that was never set and one that has been cleared both give null, and both
        // lead to a fresh store.
        AppIdStore store = instance != null ? (AppIdStore) instance.get() : null;
        if (store == null) {
            SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            store = new AppIdStore(prefs, executor);
            store.initStore();
            instance = new WeakReference(store);
        }
        return store;
    }

    /**
     * Get the token from shared preferences and wrap it to StoredToken before returning.
     */
    public final synchronized StoredToken getToken() {
        return StoredToken.from(tokenStore.peek());
    }

    public final synchronized void initStore() {
        tokenStore = WriteGate.create(this.prefs, executor);
    }

    /**
     * Delete the token from the tokenStore
     */
    public final synchronized void deleteToken(StoredToken token) {
        // Removal is keyed only on the token's serialized form.
        tokenStore.remove(token.serialized);
    }
}
