/*
 * Implements TimeArithmetic with answers that ignore the arguments. plus returns its second
 * argument, toLocalDate always returns the window it was built with, isFinite is always true, and
 * every other method returns a fixed number.
 */
package unnamed;

public final class NoSeekTimeline implements TimeArithmetic {
   public final SegmentHolder window;

   public NoSeekTimeline(SegmentHolder window) {
      this.window = window;
   }

   @Override
   public final long startOfDay(long value) {
      return 0L;
   }

   @Override
   public final long plus(long first, long second) {
      // The first argument is discarded, so plus(5, 7) returns 7.
      return second;
   }

   @Override
   public final long minus(long first, long second) {
      return 0L;
   }

   @Override
   public final long multiply(long first, long second) {
      return -9223372036854775807L;
   }

   @Override
   public final SegmentHolder toLocalDate(long value) {
      return this.window;
   }

   @Override
   public final long max(long first, long second) {
      return 0L;
   }

   @Override
   public final boolean isFinite() {
      return true;
   }

   @Override
   public final long now() {
      return 0L;
   }

   @Override
   public final long toHours(long value) {
      return 1L;
   }

   @Override
   public final long divide(long first, long second) {
      return 1L;
   }
}
