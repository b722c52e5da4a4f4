/*
 * Runs one of several small jobs chosen by an integer stored with a target object, so one Callable
 * type can serve different call sites. Kind 0 returns a dependency holder's repository, and kind 1
 * completes a completion source with a null result. Kind 2 deletes the stored installation: it
 * clears the manager's cached id, reads the persisted entry, and asks the installations service to
 * delete it when it is registered. It then writes the entry back with status NOT_GENERATED. Any
 * other kind parses a cached entry from a byte stream.
 */
package unnamed;

import android.net.TrafficStats;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

public final class ConfigDeleteTask implements Callable {
    /**
     * Selects the branch in call(); the target must have the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ConfigDeleteTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InstallationsException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((AppDependencies) obj).repository;
            case 1:
                ((CompletionSource) obj).setResult(null);
                return null;
            case 2:
                InstallationsManager manager = (InstallationsManager) obj;
                ConfigStore2 configStore2 = manager.app;
                Object lock = InstallationsManager.lock;
                manager.updateCachedId(null);
                InstallationEntry entry = manager.readEntry();
                // Only a registered entry is sent to the service; any other entry is reset locally
                // at the bottom without a network call.
                if (entry.isRegistered()) {
                    InstallationsServiceClient serviceClient = manager.serviceClient;
                    configStore2.checkNotDeleted();
                    String str = configStore2.options.apiKey;
                    StoredEntry storedEntry = (StoredEntry) entry;
                    String str2 = storedEntry.installationId;
                    configStore2.checkNotDeleted();
                    String str3 = configStore2.options.projectId;
                    String str4 = storedEntry.refreshToken;
                    // The resource path joins the project id and installation id: project p1 and
                    // id f1 give projects/p1/installations/f1.
                    URL url = InstallationsServiceClient.buildUrl("projects/" + str3 + "/installations/" + str2);
                    // Retries once on rate limiting, server errors and I/O failures.
                    int i2 = 0;
                    // After the second failed attempt the loop ends and the UNAVAILABLE exception
                    // below is thrown.
                    while (i2 <= 1) {
                        TrafficStats.setThreadStatsTag(32770);
                        HttpURLConnection connection = serviceClient.openConnection(url, str);
                        boolean deleted = false;
                        try {
                            connection.setRequestMethod("DELETE");
                            // The stored refresh token authorises the delete request.
                            connection.addRequestProperty("Authorization", "FIS_v2 " + str4);
                            int responseCode = connection.getResponseCode();
                            // 200, 401 and 404 all count as deleted, so an entry the server no
                            // longer accepts or no longer has is still reset locally.
                            if (responseCode == 200 || responseCode == 401 || responseCode == 404) {
                                deleted = true;
                            } else {
                                InstallationsServiceClient.logErrorResponse(connection, null);
                                // 429 and any 5xx code fall through to another attempt; every
                                // other code, e.g. 400 or 403, throws BAD_CONFIG at once with no
                                // retry.
                                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                                    throw new InstallationsException("Bad config while trying to delete FID", InstallationsException.Code.BAD_CONFIG);
                                }
                            }
                        } catch (IOException unused) {
                        } catch (Throwable th) {
                            connection.disconnect();
                            TrafficStats.clearThreadStatsTag();
                            throw th;
                        }
                        connection.disconnect();
                        TrafficStats.clearThreadStatsTag();
                        // On success the entry is rewritten as NOT_GENERATED and no further
                        // request is sent.
                        if (deleted) {
                            StoredEntry.Builder builder = entry.toBuilder();
                            builder.setStatus(EntryStore.Status.NOT_GENERATED);
                            manager.writeEntry(builder.build());
                            return null;
                        }
                        i2++;
                    }
                    throw new InstallationsException("Firebase Installations Service is unavailable. Please try again later.", InstallationsException.Code.UNAVAILABLE);
                }
                StoredEntry.Builder notGenerated = entry.toBuilder();
                notGenerated.setStatus(EntryStore.Status.NOT_GENERATED);
                manager.writeEntry(notGenerated.build());
                return null;
            default:
                // Negative kinds also land here; the target must then be a ByteArrayInputStream.
                return CacheStore.read((ByteArrayInputStream) obj, null);
        }
    }
}
