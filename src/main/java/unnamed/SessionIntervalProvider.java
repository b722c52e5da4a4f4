/*
 * A single shared instance, kept single by the private constructor. Its get reads FlagList and
 * EngagementFlagHolder, then creates the flag through FlagFactory and returns its current Long
 * value.
 */
package unnamed;

import java.util.List;

/**
 * مقدار پرچم measurement.session.engagement_interval را برمی‌گرداند
 * (پیش‌فرض 3600000 میلی‌ثانیه).
 */
public final class SessionIntervalProvider implements ValueSupplier {

  public static final SessionIntervalProvider INSTANCE = new SessionIntervalProvider();

   private SessionIntervalProvider() { }

  @Override
  public final Object get() {
    List flags = FlagList.flags;
    EngagementFlagHolder.instance.get().getClass();
    Long interval = (Long) FlagFactory.instance.create(3600000L, "measurement.session.engagement_interval", 12).get();
    interval.longValue();
    return interval;
  }
}
