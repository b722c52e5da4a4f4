/*
 * Runs one installation task chosen by taskType. Type 0 and any unknown type call doRegistration.
 * Type 1 loads the persisted entry and either re-registers it with the server or refreshes an
 * expired auth token. It then saves the result, tells messaging listeners when the installation id
 * changed, updates the cached id and reports success or failure.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class RegistrationRunnable implements Runnable
{
    public final int taskType;
    public final InstallationsManager installations;

    @Override
    public final void run()
    {
        int taskType = this.taskType;
        InstallationsManager installations = this.installations;
        boolean z = false;
        switch (taskType) {
            case 0:
                Object obj = InstallationsManager.lock;
                installations.doRegistration();
                return;
            case 1:
                Object obj2 = InstallationsManager.lock;
                InstallationEntry registration = installations.loadPersistedEntry();
                InstallationEntry updated;
                try {
                    // Entries in REGISTER_ERROR or UNREGISTERED are registered again; otherwise
                    // only an expired token is refreshed. An entry that is still valid returns
                    // with nothing saved or reported.
                    if (registration.getRegistrationStatus() == InstallationStore.RegistrationStatus.REGISTER_ERROR ||
                            registration.getRegistrationStatus() == InstallationStore.RegistrationStatus.UNREGISTERED) {
                        updated = installations.registerWithServer(registration);
                    } else if (installations.utils.isAuthTokenExpired(registration)) {
                        updated = installations.fetchAuthToken(registration);
                    } else {
                        return;
                    }
                } catch (InstallationsException e) {
                    // A server failure is reported and nothing is persisted.
                    installations.notifyFailure(e);
                    return;
                }

                // The new entry is saved before any listener runs or any outcome is reported.
                installations.savePersistedEntry(updated);
                synchronized (installations) {
                    // Listeners are notified only when the new entry has a non-empty id that
                    // differs from the old one, or when the old entry was not registered. For
                    // example, an unchanged id on an already registered entry sends no
                    // notification.
                    String str = updated.isRegistered() ? ((InstallationEntryValue) updated).installationId : null;
                    if (str != null && !TextUtils.isEmpty(str)) {
                        if (TextUtils.equals(((InstallationEntryValue) registration).installationId, str)) {
                            z = !registration.isRegistered();
                        } else {
                            z = true;
                        }
                    }
                    if (z) {
                        // Runs under the installations monitor; every registered listener must be
                        // a MessagingIdListener, or the cast throws.
                        for (IdListener listener : (HashSet<IdListener>) installations.idListeners) {
                            FirebaseMessaging messaging = ((MessagingIdListener) listener).messaging;
                            // Listeners whose messaging.g() returns null are skipped.
                            if (messaging.g() == null) {
                                continue;
                            }
                            Log.isLoggable("FirebaseMessaging", 3);
                            messaging.l();
                        }
                    }
                }
                // The cached id changes only for registered entries.
                if (updated.isRegistered()) {
                    installations.updateCachedId(((InstallationEntryValue) updated).installationId);
                }
                // REGISTER_ERROR reports BAD_CONFIG, NOT_GENERATED or ATTEMPT_MIGRATION report an
                // IOException asking for a new id, and any other status counts as success.
                if (updated.getRegistrationStatus() == InstallationStore.RegistrationStatus.REGISTER_ERROR) {
                    installations.notifyFailure(new InstallationsException(InstallationsException.Status.BAD_CONFIG));
                    return;
                } else if (updated.getRegistrationStatus() != InstallationStore.RegistrationStatus.NOT_GENERATED &&
                        updated.getRegistrationStatus() != InstallationStore.RegistrationStatus.ATTEMPT_MIGRATION) {
                    installations.notifyStateReached(updated);
                    return;
                } else {
                    installations.notifyFailure(new IOException("Installation ID could not be validated " +
                            "with the Firebase servers (maybe it was deleted). Firebase Installations" +
                            " will need to create a new Installation ID and auth token. Please retry" +
                            " your last request."));
                    return;
                }
            default:
                Object obj3 = InstallationsManager.lock;
                installations.doRegistration();
                return;
        }
    }

    public RegistrationRunnable(InstallationsManager installations, int taskType)
    {
        this.taskType = taskType;
        this.installations = installations;
    }
}
