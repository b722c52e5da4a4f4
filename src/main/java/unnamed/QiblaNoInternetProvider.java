/*
 * Supplies the error screen state shown when the qibla map has no internet: a message, an
 * illustration, and a retry label read from the context on each call.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.Objects;

public final class QiblaNoInternetProvider implements ResultProvider2 {
    public final Context context;

    public QiblaNoInternetProvider(Context context) {
        // getClass() throws at construction if context is null, so getResult can always read
        // strings from it.
        context.getClass();
        this.context = context;
    }

    @Override
    public final ErrorUiState getResult() {
        return new ErrorUiState(R.string.qibla_map_no_internet, R.drawable.bg_internet_disable_error, Objects.requireNonNull(this.context.getString(R.string.retry_str)), false, 8, null);
    }
}
