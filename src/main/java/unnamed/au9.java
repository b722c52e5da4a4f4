/*
 * Works on the yt9 unknown-field store of xg3 messages for the operations wt9 declares: adding
 * values under tags, getting or replacing the store, sizing, merging, clearing the e flag and
 * writing. A tag is fieldNumber shifted left by 3 with a small type code in the low three bits.
 * Readers get the field number back with >>> 3.
 */
package unnamed;

import java.io.IOException;

public class au9 extends wt9 {

  /**
   * For example, field 2 with code 5 gives tag 21, which is 2 << 3 = 16 OR 5.
   */
  @Override
  public final void a(Object message, int fieldNumber, int value) {
    ((yt9) message).e((fieldNumber << 3) | 5, value);
  }

  @Override
  public final void b(Object message, long value, int fieldNumber) {
    ((yt9) message).e((fieldNumber << 3) | 1, value);
  }

  @Override
  public final void c(Object message, int fieldNumber, Object value) {
    ((yt9) message).e((fieldNumber << 3) | 3, (yt9) value);
  }

  @Override
  public final void d(Object message, int fieldNumber, ApiResponse value) {
    ((yt9) message).e((fieldNumber << 3) | 2, value);
  }

  @Override
  public final void e(Object message, long value, int fieldNumber) {
    ((yt9) message).e(fieldNumber << 3, value);
  }

  @Override
  public final yt9 f(Object message) {
    xg3 msg = (xg3) message;
    yt9 fields = msg.unknownFields;
    // When the message still holds the static yt9.f instance, it is replaced by yt9.d() and stored
    // on the message. Callers then get a store set on this message rather than the shared static
    // one.
    if (fields == yt9.f) {
      fields = yt9.d();
      msg.unknownFields = fields;
    }
    return fields;
  }

  @Override
  public final yt9 g(Object message) {
    return ((xg3) message).unknownFields;
  }

  @Override
  public final int h(Object message) {
    return ((yt9) message).b();
  }

  @Override
  public final int i(Object message) {
    yt9 msg = (yt9) message;
    int size = msg.d;
    // The size is cached in msg.d, where -1 means not yet computed. Each entry adds its tag sizes,
    // its field number size, a length prefix and the payload length, and every value in c is cast
    // to ApiResponse.
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < msg.a; i++) {
      final int fieldNumber = msg.b[i] >>> 3;
      final ApiResponse bytes = (ApiResponse) msg.c[i];
      int tagSize = CodedOutput.e(1) * 2;
      tagSize += CodedOutput.e(2);
      tagSize += CodedOutput.f(fieldNumber);
      tagSize += CodedOutput.e(3);
      final int messageLength = bytes.size();
      tagSize += CodedOutput.f(messageLength) + messageLength;
      size += tagSize;
    }
    msg.d = size;
    return size;
  }

  @Override
  public final void j(Object message) {
    yt9 unknownFields = ((xg3) message).unknownFields;
    if (unknownFields.e) {
      unknownFields.e = false;
    }
  }

  @Override
  public final yt9 k(Object message, Object other) {
    yt9 one = (yt9) message;
    yt9 two = (yt9) other;
    // If other equals yt9.f, message is returned unchanged. If message equals yt9.f, yt9.c builds
    // the result. Otherwise other's entries are appended to message, which needs its e flag set,
    // or else ThrowHelper.fail is reached.
    if (yt9.f.equals(two)) {
      return one;
    }
    if (yt9.f.equals(one)) {
      return yt9.c(one, two);
    }
    if (two.equals(yt9.f)) {
      return one;
    }
    // one.a is updated only after both copies, because the copies use the old count as their
    // target offset. For example, one.a=2 and two.a=3 fill indexes 2 to 4 and leave a count of 5.
    if (one.e) {
      int count = one.a + two.a;
      one.a(count);
      System.arraycopy(two.b, 0, one.b, one.a, two.a);
      System.arraycopy(two.c, 0, one.c, one.a, two.a);
      one.a = count;
      return one;
    }
    ThrowHelper.fail();
    return null;
  }

  @Override
  public final yt9 m() {
    return yt9.d();
  }

  @Override
  public final void n(Object message, Object fields) {
    yt9 unknownFields = (yt9) fields;
    ((xg3) message).unknownFields = unknownFields;
  }

  @Override
  public final void o(Object message, Object fields) {
    yt9 unknownFields = (yt9) fields;
    ((xg3) message).unknownFields = unknownFields;
  }

  @Override
  public final yt9 p(Object message) {
    yt9 msg = (yt9) message;
    // Clears the e flag and returns the same object. j does the same for the store held on a
    // message.
    if (msg.e) {
      msg.e = false;
    }
    return msg;
  }

  @Override
  public final void q(Object message, FieldWriter writer) throws IOException {
    yt9 msg = (yt9) message;
    if (SortOrder.ASCENDING == SortOrder.DESCENDING) {
      // Write fields in descending order.
      for (int i = msg.a - 1; i >= 0; --i) {
        ((MessageWriter) writer).writeValue(msg.b[i] >>> 3, msg.c[i]);
      }
    } else {
      // Write fields in ascending order.
      for (int i = 0; i < msg.a; i++) {
        ((MessageWriter) writer).writeValue(msg.b[i] >>> 3, msg.c[i]);
      }
    }
  }

  @Override
  public final void r(Object message, FieldWriter writer) throws IOException {
    ((yt9) message).f(writer);
  }
}
