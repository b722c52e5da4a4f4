/*
 * A local document-tree backup target whose state comes from the "local_backup_path" preference.
 * getName returns the stored path, or an empty string when none is set. isConnected checks that
 * path against the content resolver's persisted URI permissions. normalize and resolveUrl both
 * hand the input to UriResolver.resolve with this context, and isEnabled always returns true.
 */
package unnamed;

import app.location3.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.UriPermission;

import java.util.List;

public final class LocalBackupStorage extends DocumentTreePicker {
    public final Context context;
    public final IntentHandler helper;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        // Read fresh from AppSettings on each call, so a changed path shows up without rebuilding
        // this object.
        String string = AppSettings.getInstance(this.context).prefs.getString("local_backup_path", "");
        return string;
    }

    @Override
    public final boolean isConnected() {
        Context context = this.context;
        String string = AppSettings.getInstance(context).prefs.getString("local_backup_path", "");
        List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
        // The backup path counts as connected only while its permission is still persisted
        for (UriPermission permission : persistedUriPermissions) {
            String uri = permission.getUri().toString();
            // An exact string match on the URI's toString form, so an equivalent URI written
            // differently does not count.
            if (uri.equals(string)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String normalize(String str) {
        new UriResolver();
        return UriResolver.resolve(this.context, str);
    }

    @Override
    public final String resolveUrl(String str) {
        new UriResolver();
        return UriResolver.resolve(this.context, str);
    }

    public LocalBackupStorage(Context context3, IntentHandler intentHandler, int i, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge: when bit value 2 is set in i, intentHandler is replaced
        // by null, e.g. i = 2 gives a null helper while i = 0 keeps the one passed in.
        this(context3, (i & 2) != 0 ? null : intentHandler);
    }

    public LocalBackupStorage(Context context3, IntentHandler intentHandler) {
        // The context goes to the superclass and is also kept here for preference and resolver
        // lookups.
        super(context3);
        this.context = context3;
        this.helper = intentHandler;
    }
}
