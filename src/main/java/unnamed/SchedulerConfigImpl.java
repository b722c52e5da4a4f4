/*
 * Immutable value type pairing a clock Action with a map of per-key backoff limits. It answers the
 * BackoffPolicy2 accessors and compares by value.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfigImpl extends BackoffPolicy2 {

    public final Action clock;
    public final Map values;

    public SchedulerConfigImpl(Action clock, Map<ConfigKey, BackoffPolicy2.BackoffLimits> values) {
        // A null argument is reported and then fails with a NullPointerException from throw null,
        // so both fields are never null afterwards.
        if (clock == null) {
            Logger2.reportNull("Null clock");
            throw null;
        }
        this.clock = clock;
        if (values == null) {
            Logger2.reportNull("Null values");
            throw null;
        }
        this.values = values;
    }

    @Override
    public final Action getClock() {
        return this.clock;
    }

    @Override
    public final Map getConfigs() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof BackoffPolicy2) {
                BackoffPolicy2 that = (BackoffPolicy2) obj;
                // Compares through the getters, so any BackoffPolicy2 with an equal clock and an
                // equal map counts as equal, not only this class.
                if (this.clock.equals(that.getClock()) && this.values.equals(that.getConfigs())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the clock hash with 1000003 before XORing in the map hash; this uses the same
        // fields as equals, so equal objects hash alike.
        int hashCode = (this.clock.hashCode() ^ 1000003) * 1000003;
        return this.values.hashCode() ^ hashCode;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
