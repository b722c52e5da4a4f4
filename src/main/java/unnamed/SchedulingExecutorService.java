/*
 * Marker interface combining ScheduledExecutorService and ExecutorService; it declares no methods
 * of its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public interface SchedulingExecutorService extends ScheduledExecutorService, ExecutorService {
}
