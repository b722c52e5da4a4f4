/*
 * Computes a retry delay for an event priority. The delay grows as powers of three from the
 * priority's initial backoff and is scaled by a logarithmic factor. It is never below the time
 * left until triggerTime and never above the priority's maximum backoff.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class BackoffPolicy2 {
    public static class BackoffConfig {
        public Action clock;
        public HashMap configs;

        public BackoffConfig() {
            this.configs = new HashMap();
        }
    }

    public enum RequiredConstraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public abstract static class BackoffLimits {
        public abstract static class BackoffLimitsBuilder {
        }

        public abstract long getInitialBackoff();

        public abstract Set getTriggers();

        public abstract long getMaxBackoff();
    }

    public abstract Action getClock();

    public abstract Map getConfigs();

    public final long computeDelay(EventPriority priority, long triggerTime, int numTries) {
        long zoneOffset = triggerTime - getClock().getTime();
        // A BackoffLimits entry must exist for the priority; getInitialBackoff is called on it
        // directly.
        BackoffLimits backoffLimits = (BackoffLimits) getConfigs().get(priority);
        long initialBackoff = backoffLimits.getInitialBackoff();
        long log = initialBackoff > 1 ? initialBackoff : 2L;
        // Example: initialBackoff 1000 and numTries 2 give ln(10000)/ln(1000) ≈ 1.33, so the delay
        // is 3 * 1000 * 1.33 ≈ 4000. With numTries 1 the divisor is ln(0), the ratio comes out
        // below 1, and it is raised to 1.
        double nearestLog = Math.log(10000.0d) / Math.log(((numTries - 1) * log));
        if (nearestLog < 1.0d)
            nearestLog = 1.0d;
        return Math.min(Math.max((long) (Math.pow(3.0d, numTries - 1) * initialBackoff * nearestLog), zoneOffset), backoffLimits.getMaxBackoff());
    }
}
