/*
 * Immutable value pairing a RecordPayload with startMillis and endMillis longs, stored as given
 * with no ordering check.
 */
package unnamed;

public final class PaymentRecord {

  public final RecordPayload payload;
  public final long startMillis;
  public final long endMillis;

  public PaymentRecord(RecordPayload payload, long startMillis, long endMillis) {
    this.payload = payload;
    this.startMillis = startMillis;
    this.endMillis = endMillis;
  }
}
