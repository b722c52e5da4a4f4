/*
 * Runs one of several background jobs, picked by kind, on behalf of a Callable-based executor.
 * Kind 1 deletes a Firebase installation. If the entry is registered, it sends an authenticated
 * DELETE to the installations API, retrying once, and then marks the entry NOT_GENERATED. If it is
 * not registered, only the local entry is reset. The other kinds delegate to IdGenerator.b, wrap a
 * Lottie value in h0_2, return a StorageHelper field, or complete a TaskCompletionSource.
 */
package androidx.work.impl.utils;

import android.net.TrafficStats;
import android.util.Log;

import appcore.FirebaseAppInfo;
import installations.InstallationErrorCode;
import installations.InstallationException;
import installations.PersistedInstallation;

import com.airbnb.lottie.h0_2;
import com.airbnb.lottie.m;
import com.google.android.gms.tasks.TaskCompletionSource;

import installationclient.InstallationsApiClient;

import fcm.handler.FcmMessageHandler;
import fcm.handler.PersistedInstallationEntry;
import fcm.handler.RegistrationStatus;

import storage.StorageHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

public final class a_2 implements Callable {

    /**
     * Selects the job (0–3); any other value falls to the TaskCompletionSource case.
     */
    public final int a;
    /**
     * Its runtime type must match the job chosen by kind, because each case casts it directly.
     */
    public final Object b;

    public a_2(Object argument, int kind) {
        this.a = kind;
        this.b = argument;
    }

    @Override
    public final Object call() throws InstallationException {
        Object argument = this.b;
        switch (a) {
            case 0:
                return IdGenerator.b((IdGenerator) argument);
            case 1:
                // The auth token is cleared before any network call, so it stays cleared even if
                // the delete later throws.
                PersistedInstallation persistedInstallation = (PersistedInstallation) argument;
                persistedInstallation.setAuthToken(null);
                PersistedInstallationEntry entry = persistedInstallation.getEntry();
                RegistrationStatus registrationStatus = RegistrationStatus.REGISTERED;
                RegistrationStatus currentStatus = entry.registrationStatus;
                // Only registered installations exist on the server. Any other status skips the
                // network and goes straight to the local reset below.
                if (currentStatus == registrationStatus) {
                    // ensureInitialized is called before each read of the options, both here and
                    // for projectId.
                    FirebaseAppInfo firebaseAppInfo = persistedInstallation.appInfo;
                    firebaseAppInfo.ensureInitialized();
                    String apiKey = firebaseAppInfo.options.apiKey;
                    firebaseAppInfo.ensureInitialized();
                    String projectId = firebaseAppInfo.options.projectId;
                    String refreshToken = entry.refreshToken;
                    InstallationsApiClient installationsApiClient = persistedInstallation.client;
                    // For example, project p1 and installation f9 give the path
                    // projects/p1/installations/f9.
                    URL url = InstallationsApiClient.buildUrl("projects/" + projectId + "/installations/" + entry.installationId);
                    // Up to two attempts; I/O failures and retryable server responses try again
                    for (int i = 0; i <= 1; i++) {
                        // Tags this thread's socket traffic for Android network statistics; the
                        // finally block clears the tag on every path.
                        TrafficStats.setThreadStatsTag(32770);
                        HttpURLConnection openConnection = installationsApiClient.openConnection(url, apiKey);
                        boolean deleted = false;
                        try {
                            openConnection.setRequestMethod("DELETE");
                            openConnection.addRequestProperty("Authorization", "FIS_v2 " + refreshToken);
                            int responseCode = openConnection.getResponseCode();
                            // 200, 401 and 404 all count as deleted, so the local entry is reset
                            // in each case.
                            if (responseCode == 200 || responseCode == 401 || responseCode == 404) {
                                deleted = true;
                            } else {
                                InstallationsApiClient.handleResponse(openConnection, null, apiKey, projectId);
                                // Only 429 and 5xx are retried. For example, a 403 throws on the
                                // first attempt, while 503 followed by 200 succeeds on the second.
                                if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
                                    Log.e("Firebase-Installations", "Firebase Installations can not communicate with Firebase server APIs due to invalid configuration. Please update your Firebase initialization process and set valid Firebase options (API key, Project ID, Application ID) when initializing Firebase.");
                                    InstallationErrorCode errorCode = InstallationErrorCode.BAD_CONFIG;
                                    throw new InstallationException("Bad config while trying to delete FID");
                                }
                            }
                        } catch (IOException unused) {
                        } finally {
                            // Runs before the deleted check and before any exception leaves the
                            // loop, so the connection is closed on every path.
                            openConnection.disconnect();
                            TrafficStats.clearThreadStatsTag();
                        }
                        // An IOException leaves deleted false, so it uses up one attempt just like
                        // a 429 or 5xx.
                        if (deleted) {
                            FcmMessageHandler entryBuilder = entry.toEntryBuilder();
                            entryBuilder.setRegistrationStatus(RegistrationStatus.NOT_GENERATED);
                            persistedInstallation.updateEntry(entryBuilder.build());
                            return null;
                        }
                    }
                    // Reached after two attempts both ended in 429, 5xx or an IOException.
                    InstallationErrorCode errorCode = InstallationErrorCode.BAD_CONFIG;
                    throw new InstallationException("Firebase Installations Service is unavailable. Please try again later.");
                }
                // Path for unregistered entries: the local record is reset without contacting the
                // server.
                FcmMessageHandler resetBuilder = entry.toEntryBuilder();
                resetBuilder.setRegistrationStatus(RegistrationStatus.NOT_GENERATED);
                persistedInstallation.updateEntry(resetBuilder.build());
                return null;
            case 2:
                // Returns a new h0_2 built from the given Lottie m value.
                m lottieValue = (m) argument;
                return new h0_2(lottieValue);
            case 3:
                // Returns field d of the StorageHelper as is.
                return ((StorageHelper) argument).d;
            // Calls b with null on the TaskCompletionSource and returns null.
            default:
                ((TaskCompletionSource) argument).b(null);
                return null;
        }
    }
}
