/*
 * Enumerates field kinds, each declared with a zero or empty default; ENUM and MESSAGE pass null.
 */
package unnamed;

public enum FieldType2 {
      INT(0),
      LONG(0L),
      FLOAT(Float.valueOf(0.0f)),
      DOUBLE(Double.valueOf(0.0d)),
      BOOLEAN(Boolean.FALSE),
      STRING(""),
      BYTE_STRING(ImmutableBytes.EMPTY),
      ENUM(null),
      MESSAGE(null);

      FieldType2(Object obj) {
      }
}
