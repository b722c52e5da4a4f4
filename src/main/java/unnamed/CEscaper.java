/*
 * Escapes each byte in turn: common control characters, backslash and both quotes get named
 * escapes, printable ASCII is copied as is, and every other byte becomes a three-digit octal
 * escape.
 */
package unnamed;

/** Escapes bytes as the content of a C-style string literal. */
public final class CEscaper {
  private CEscaper() {}

  public static String escapeBytes(ByteString array) {
    ByteStringView decoder = new ByteStringView(array);

    // The capacity is the byte count, a lower bound because escapes make the output longer.
    StringBuilder builder = new StringBuilder(decoder.bytes.size());
    for (int offset = 0; offset < decoder.bytes.size(); offset++) {
      byte b = decoder.bytes.byteAt(offset);
      switch (b) {
        case 0x07:
          builder.append("\\a");
          break;
        case 0x08:
          builder.append("\\b");
          break;
        case 0x0C:
          builder.append("\\f");
          break;
        case 0x0A:
          builder.append("\\n");
          break;
        case 0x0D:
          builder.append("\\r");
          break;
        case 0x09:
          builder.append("\\t");
          break;
        case 0x0B:
          builder.append("\\v");
          break;
        case 0x5C:
          builder.append("\\\\");
          break;
        case 0x27:
          builder.append("\\'");
          break;
        case 0x22:
          builder.append("\\\"");
          break;
        default:
          if (b >= 32 && b <= 126) { // printable ASCII
            builder.append((char) b);
          } else {
            // octal escape
            builder.append('\\');
            // Bytes are signed, so 0x80 to 0xFF fail the printable test and land here. Masking
            // keeps two, three and three bits, so -1 becomes \377 and 0 becomes \000. There are
            // always three digits, so a digit that follows is not read as part of the escape.
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }
}
