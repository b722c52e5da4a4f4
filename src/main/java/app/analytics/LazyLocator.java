/*
 * Exposes one analytics logger that is created from a provider on first use and shared after that.
 */
package app.analytics;

import kotlin.Lazy;

import app.layout2.LazyFactory;

public abstract class LazyLocator {
    public static final Lazy locator = LazyFactory.create(AnalyticsLoggerFactory.LOGGER_PROVIDER);

    public static final AnalyticsEventLogger getLocator() {
        return (AnalyticsEventLogger) locator.getValue();
    }
}
