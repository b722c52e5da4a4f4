package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Bundles the Context with the ClockConverter, and construction fails at once if either one is
 * null.
 */
public final class AppContextHolder {
  public final Context context;
  public final ClockConverter settings;

  public AppContextHolder(Context context, ClockConverter settings) {
    this.context = Objects.requireNonNull(context);
    this.settings = Objects.requireNonNull(settings);
  }
}
