/*
 * Provider for a day limiter on app-foreground events that allows 1 event per 86400000 ms (24
 * hours) under a fixed key. get() builds a new limiter on every call.
 */
package unnamed;

import javax.inject.Provider;

public final class DayLimiterProvider implements Provider {
    public final LimiterConfig limiter;

    private DayLimiterProvider(LimiterConfig limiter) {
        this.limiter = limiter;
    }

    public static DayLimiter createLimiter(LimiterConfig limiterConfig) {
        // Throws NullPointerException when the config is null.
        limiterConfig.getClass();
        DayLimiter.DayLimiterBuilder builder = new DayLimiter.DayLimiterBuilder();
        // initBits records which required builder properties are set: bit 1 for limit and bit 2
        // for time to live, as the checks below show.
        byte b = (byte) (builder.initBits | 1);
        builder.key = "APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY";
        builder.initBits = (byte) (b | 2);
        if (builder.initBits == 3) {
            return new DayLimiter("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", 1L, 86400000L, null);
        }
        StringBuilder sb = new StringBuilder();
        if (builder.key == null) {
            sb.append(" limiterKey");
        }
        if ((builder.initBits & 1) == 0) {
            sb.append(" limit");
        }
        if ((builder.initBits & 2) == 0) {
            sb.append(" timeToLiveMillis");
        }
        StateErrors.raise(sb, "Missing required properties:");
        return null;
    }

    @Override
    public final Object get() {
        return createLimiter(this.limiter);
    }
}
