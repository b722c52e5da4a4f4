/*
 * Singleton flag whose getValue returns "measurement.upload.stale_data_deletion_interval" as a
 * Long, created through FlagFactory.DEFAULT with default 86400000.
 */
package unnamed;

import java.util.List;

public final class StaleDataDeletionIntervalFlag implements q2b {

  public static final StaleDataDeletionIntervalFlag INSTANCE = new StaleDataDeletionIntervalFlag();

  private StaleDataDeletionIntervalFlag() {}

  @Override
  public final Object getValue() {
    List list = ConstantsHolder4.VALUES;
    SharedStateProvider.INSTANCE.get().getClass();
    // The result of get() is unboxed and then reboxed, so a null from get() would throw here.
    return Long.valueOf(((Long) FlagFactory.DEFAULT.create(86400000L, "measurement.upload.stale_data_deletion_interval", 53).get()).longValue());
  }
}
