/*
 * Wraps a timeline and adjusts each period it hands out, based on the window found through that
 * period's x field.
 */
package unnamed;

public class PeriodOverridingTimeline extends ForwardingTimeline {
  /**
   * A single window object is reused by every getPeriod call.
   */
  public final Timeline.Window window = new Timeline.Window();

  public PeriodOverridingTimeline(OwningMediaSource mediaSource, Timeline timeline) {
    super(timeline);
  }

  @Override
  public final Timeline.Period getPeriod(int periodIndex, Timeline.Period basePeriod, boolean setIds) {
    Timeline.Period period = this.timeline.getPeriod(periodIndex, basePeriod, setIds);
    // When the window's a() check holds, the period is re-set from basePeriod's fields with v6.B
    // and a final true. Otherwise only its A field is set to true.
    if (this.timeline.getWindow(period.x, this.window, 0L).a()) {
      period.set(basePeriod.i, basePeriod.w, basePeriod.x, basePeriod.y, basePeriod.z, v6.B, true);
    } else {
      period.A = true;
    }
    return period;
  }
}
