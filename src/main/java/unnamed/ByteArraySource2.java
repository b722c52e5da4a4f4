/*
 * Task whose public constructor ignores its byte array and starts from the default list value.
 */
package unnamed;

public final class ByteArraySource2 extends BaseBridgeTask {

  public ByteArraySource2(byte[] bytes) {
    super(ProtoListValue.defaultValue());
  }

  // Never usable: always throws.
  private ByteArraySource2() {
    super(null);
    throw null;
  }
}
