/*
 * Supplies the error state shown when precise location permission is missing: a title and icon
 * resource, the permission text read from the Context, and a false flag. The trailing 8 and null
 * are passed to ErrorUiState as they are.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.Objects;

public final class PermissionInfoProvider implements ResultProvider2 {
    public final Context context;

    public PermissionInfoProvider(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override // unnamed.ResultProvider2
    public final ErrorUiState getResult() {
        return new ErrorUiState(R.string.qibla_fine_location_permission, R.drawable.ic_no_gps_location, Objects.requireNonNull(this.context.getString(R.string.permission_precise_location_access)), false, 8, null);
    }
}
