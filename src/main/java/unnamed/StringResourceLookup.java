/*
 * Looks up string resources by name at run time, in the package that owns the
 * common_google_play_services_unknown_issue string.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.content.res.Resources;

import com.prilavel.badesaba.R;

public class StringResourceLookup {
    public final Resources resources;
    public final String packageName;

    public StringResourceLookup(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public final String getStringByName(String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 for an unknown name, and that case returns null instead of
        // throwing.
        if (identifier == 0) {
            return null;
        }
        return this.resources.getString(identifier);
    }
}
