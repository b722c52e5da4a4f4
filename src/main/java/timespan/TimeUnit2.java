/*
 * Units returned by TimeSpans.largestUnitAndCount; NO_TIME marks a gap without a positive part.
 */
package timespan;

public enum TimeUnit2 {
   DAY,
   HOUR,
   MINUTE,
   NO_TIME;
}
