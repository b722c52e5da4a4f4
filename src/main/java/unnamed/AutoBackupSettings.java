/*
 * Stores the auto-backup on/off flag in preferences under the key "auto_backup_status". preference
 * must be assigned before setAutoBackupStatus is called, because getPreference throws while it is
 * null.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AutoBackupSettings {
    public final AppContextHolder storage;
    public AppSettings preference;

    public AutoBackupSettings(@NonNull Context context, @NonNull ClockConverter dateConverter) {
         this.storage = new AppContextHolder(context, dateConverter);
    }

    public final AppSettings getPreference() {
        AppSettings preference = this.preference;
        if (preference == null) {
            // Throws the uninitialised-property exception for a null preference; the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("getPreference");
            throw null;
        }

        return preference;
    }

    public void setAutoBackupStatus(boolean status) {
        ScriptHelpers.putBooleanPref(this.getPreference().prefs, "auto_backup_status", status);
    }
}
