/*
 * Extends an event sink with one extra method that takes a long timestamp.
 */
package unnamed;

public interface TimestampSetter extends EventSink {

  void setTimestamp(long timestampUs);
}
