/*
 * Builds a fresh ErrorUiState for a deactivated map on every getResult call, using the
 * map-deactivated string and the no-GPS icon.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public final class TelvanoDeactivatedStateProvider
        implements ResultProvider2 {
    public TelvanoDeactivatedStateProvider(Context context) {
        // Throws NullPointerException for a null context; the context itself is not kept.
        context.getClass();
    }

    @Override
    public final ErrorUiState getResult() {
        return new ErrorUiState(R.string.telvano_map_deactive, R.drawable.ic_no_gps_location, null, false, 12, null);
    }
}
