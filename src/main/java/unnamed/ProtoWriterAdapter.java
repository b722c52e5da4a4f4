/*
 * Adapts a CodedOutput to the CodedWriter interface by forwarding each field write to it. The
 * adapter and the writer refer to each other: the constructor stores the adapter in the writer's
 * wrapper field, and wrap returns that stored adapter, so each writer gets at most one adapter
 * through wrap.
 */
package unnamed;

public final class ProtoWriterAdapter implements CodedWriter {
  public final CodedOutput writer;

  private ProtoWriterAdapter(CodedOutput writer) {
    CharsetHolder2.checkNotNull(writer, "output");
    this.writer = writer;
    // Registering here lets later wrap calls and nested writeGroup calls reuse this adapter.
    this.writer.wrapper = this;
  }

  // Reuses the adapter already attached to the writer, if any.
  public static ProtoWriterAdapter wrap(CodedOutput writer) {
    ProtoWriterAdapter wrapper = writer.wrapper;
    if (wrapper != null) {
      return wrapper;
    }
    return new ProtoWriterAdapter(writer);
  }

  // Wrappers for the writer to delegate to.

  public final void writeBytes(int fieldNumber, ByteString value) {
    writer.writeBytes(fieldNumber, value);
  }

  public final void writeInt32(int fieldNumber, int value) {
    writer.writeInt32(fieldNumber, value);
  }

  public final void writeInt64(int fieldNumber, long value) {
    writer.writeInt64(fieldNumber, value);
  }

  public final void writeGroup(int fieldNumber, Object value, MessageSchema2 schema) {
    ProtoMessage message = (ProtoMessage) value;
    CodedOutput writer = this.writer;
    // Start-group and end-group tags around the message body.
    writer.writeTag(fieldNumber, 3);
    // The group body is written through the writer's registered adapter, which is this instance
    // when it came from wrap.
    schema.writeTo(message, writer.wrapper);
    writer.writeTag(fieldNumber, 4);
  }

  public final void writeFixed32(int fieldNumber, int value) {
    writer.writeFixed32(fieldNumber, value);
  }

  public final void writeFixed64(int fieldNumber, long value) {
    writer.writeFixed64(fieldNumber, value);
  }

  public final void writeMessage(int fieldNumber, Object value, MessageSchema2 schema) {
    writer.writeMessage(fieldNumber, (ProtoMessage) value, schema);
  }

  /**
   * ByteString values go out as raw byte data; any other value is cast to ProtoMessage and throws
   * ClassCastException if it is neither type.
   */
  public final void writeObject(int fieldNumber, Object value) {
    if (value instanceof ByteString) {
      writer.writeByteDataItem(fieldNumber, (ByteString) value);
    } else {
      writer.writeMessageItem(fieldNumber, (ProtoMessage) value);
    }
  }
}
