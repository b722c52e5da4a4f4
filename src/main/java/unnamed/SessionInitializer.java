/*
 * Lazily builds one ReligiousWidgetAlarm on the first init call; later calls keep it.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

import java.util.Objects;

public final class SessionInitializer {

    public ReligiousWidgetAlarm session;

    public final void init(Context context) {
        if (this.session == null) {
            // Objects.requireNonNull throws NullPointerException if the settings instance is null,
            // leaving session unset so a later call tries again.
            this.session = new ReligiousWidgetAlarm(context, new AlarmStore(), new ReportRepository(), Objects.requireNonNull(AppSettings.getInstance(context)), new UnusedMapperError());
        }
    }
}
