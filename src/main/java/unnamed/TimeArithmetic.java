/*
 * Long-valued time operations: arithmetic, start of day, hour conversion, current time, conversion
 * to a SegmentHolder and a finiteness flag.
 */
package unnamed;

public interface TimeArithmetic {
   long startOfDay(long value);

   long plus(long first, long second);

   long minus(long first, long second);

   long multiply(long first, long second);

   SegmentHolder toLocalDate(long value);

   long max(long first, long second);

   boolean isFinite();

   long now();

   long toHours(long value);

   long divide(long first, long second);
}
