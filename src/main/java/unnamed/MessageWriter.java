/*
 * Adapts a CodedOutput to FieldWriter2, passing each field write straight through to it. wrap
 * keeps one adapter per output by storing it in output.writer, and nested groups write through
 * that same adapter.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter implements FieldWriter2 {
   public final CodedOutput output;

   private MessageWriter(CodedOutput output) {
      super();
      NullChecks.checkNotNull(output, "output");
      this.output = output;
      // Registers itself, so wrap returns this instance for the same output from then on.
      output.writer = this;
   }

   public static MessageWriter wrap(CodedOutput output) {
      MessageWriter writer = output.writer;
      if(writer != null) {
         return writer;
      }

      return new MessageWriter(output);
   }

   public final void writeBytes(int fieldNumber, ApiResponse byteString) throws IOException {
      this.output.writeBytes(fieldNumber, byteString);
   }

   public final void writeInt32(int fieldNumber, int value) throws IOException {
      this.output.writeInt32(fieldNumber, value);
   }

   public final void writeInt64(int fieldNumber, long value) throws IOException {
      this.output.writeInt64(fieldNumber, value);
   }

   /**
    * Writes a start-group tag (wire type 3), then the message's fields through the output's
    * writer, then an end-group tag (wire type 4) with the same field number.
    */
   public final void writeGroup(int fieldNumber, Object object, WriterSchema schema) throws IOException {
      ProtoMessage message = (ProtoMessage)object;
      CodedOutput output = this.output;
      output.writeTag(fieldNumber, 3);
      schema.writeTo(message, output.writer);
      output.writeTag(fieldNumber, 4);
   }

   public final void writeFixed32(int fieldNumber, int value) throws IOException {
      this.output.writeFixed32(fieldNumber, value);
   }

   public final void writeFixed64(int fieldNumber, long value) throws IOException {
      this.output.writeFixed64(fieldNumber, value);
   }

   public final void writeMessage(int fieldNumber, Object object, WriterSchema schema) throws IOException {
      this.output.writeMessage(fieldNumber, (ProtoMessage)object, schema);
   }

   /**
    * An already encoded ApiResponse goes out as a raw MessageSet extension; any other object must
    * be a ProtoMessage or the cast throws.
    */
   public final void writeValue(int fieldNumber, Object object) throws IOException {
      CodedOutput output = this.output;
      if(object instanceof ApiResponse) {
         output.writeRawMessageSetExtension(fieldNumber, (ApiResponse)object);
         return;
      }
      output.writeMessageSetExtension((ProtoMessage)object, fieldNumber);
   }
}
