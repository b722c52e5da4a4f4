/*
 * Filters analytics events: events with a null origin or with a name listed in
 * LogConfig2.blockedEvents are dropped, and the rest are packed into a Bundle with name, timestamp
 * and params before the client's delegate is required to be non-null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsEventForwarder implements AnalyticsSink {
  public final AnalyticsClient analytics;

  public AnalyticsEventForwarder(AnalyticsClient targetAnalytics) {
    // Fails at construction with NullPointerException on a null client, so logEvent never needs to
    // null-check analytics.
    analytics = Objects.requireNonNull(targetAnalytics);
  }

  @Override
  public void logEvent(String origin, String name, Bundle params, long creationTimestampMs) {
    if (origin == null) {
      return;
    }

    if (LogConfig2.blockedEvents.contains(name)) {
      return;
    }

    Bundle data = new Bundle();
    data.putString("name", name);
    data.putLong("timestampInMillis", creationTimestampMs);
    data.putBundle("params", params);

    Objects.requireNonNull(analytics.delegate);
  }
}
