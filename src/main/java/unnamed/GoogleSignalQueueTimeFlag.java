/*
 * Singleton flag that reads "measurement.upload.google_signal_max_queue_time" as a Long through
 * FlagFactory.DEFAULT, with default 605000.
 */
package unnamed;

import java.util.List;

public final class GoogleSignalQueueTimeFlag implements q2b {

  public static final GoogleSignalQueueTimeFlag INSTANCE = new GoogleSignalQueueTimeFlag();

  private GoogleSignalQueueTimeFlag() {}

  @Override
  public final Object getValue() {
    List list = ConstantsHolder4.VALUES;
    SharedStateProvider.INSTANCE.get().getClass();
    return Long.valueOf(((Long) FlagFactory.DEFAULT.create(605000L, "measurement.upload.google_signal_max_queue_time", 15).get()).longValue());
  }
}
