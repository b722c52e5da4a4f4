package unnamed;

import android.content.Context;

import app.calendar2.CalendarUtils;

import java.util.Objects;

/**
 * Bundles the Context with the date converter (app.calendar2.CalendarUtils, R8's ClockConverter),
 * and construction fails at once if either one is null.
 */
public final class AppContextHolder {
  public final Context context;
  public final CalendarUtils settings;

  public AppContextHolder(Context context, CalendarUtils settings) {
    this.context = Objects.requireNonNull(context);
    this.settings = Objects.requireNonNull(settings);
  }
}
