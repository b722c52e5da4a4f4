/*
 * Appends one argument to a shared StringBuilder according to a parsed token and its flag choice.
 * formatArgument first checks the argument's type against the token's conversion type. On a
 * mismatch it writes an [INVALID: ...] marker in place of the value rather than throwing. It then
 * takes direct paths where it can: Formattable objects, simple choices appended as text,
 * characters from code points, and unsigned hex. Everything else falls through to String.format,
 * using the token's format or, for non-simple choices, one rebuilt from the choice's flags.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Formattable;
import java.util.FormattableFlags;
import java.util.Formatter;

public final class PatternFormatter extends FormatterBase {

  public final Object[] arguments;
  public final StringBuilder output;
  public int position = 0;

  public PatternFormatter(FormatterParser pattern, Object[] arguments, StringBuilder output) {
    super(pattern);
    this.arguments = arguments;
    this.output = output;
  }

  /**
   * Writes the marker with the token's format, the argument's canonical class name and
   * safeToString of the value.
   */
  public static void appendInvalid(StringBuilder strBuilder, Object argument, String format) {
    strBuilder.append("[INVALID: format=");
    strBuilder.append(format);
    strBuilder.append(", type=");
    strBuilder.append(argument.getClass().getCanonicalName());
    strBuilder.append(", value=");
    strBuilder.append(FormatterUtils.safeToString(argument));
    strBuilder.append("]");
  }

  public final void formatArgument(Object argument, FormatToken token, FormatFlags choice) {
    FormatConversionType t = token.conversionType;
    String f = token.format;
    // Verify the argument is valid type for this conversion
    switch (t.ordinal()) {
      case 1:
        if (!(argument instanceof Boolean)) {
          appendInvalid(output, argument, f);
          return;
        }
        break;
      case 2:
        if (argument instanceof Character) {
          // Always accept Character
        } else if (argument instanceof Integer || argument instanceof Byte || argument instanceof Short) {
          if (!Character.isValidCodePoint(((Number) argument).intValue())) {
            appendInvalid(output, argument, f);
            return;
          }
        } else {
          appendInvalid(output, argument, f);
          return;
        }
        break;
      case 3:
        if (argument instanceof Integer || argument instanceof Long || argument instanceof Byte
            || argument instanceof Short || argument instanceof BigInteger) {
          // Always accept integral types
        } else {
          appendInvalid(output, argument, f);
          return;
        }
        break;
      case 4:
        if (argument instanceof Double || argument instanceof Float || argument instanceof BigDecimal) {
          // Always accept floating point types
        } else {
          appendInvalid(output, argument, f);
          return;
        }
        break;
      case 0:
        // All types are acceptable for this conversion
        break;
      default:
        throw null;
    }
    switch (token.ordinal()) {
      case 0:
        if (argument instanceof Formattable) {
          Formattable formattable = (Formattable) argument;

          // map the flag bits onto java.util.FormattableFlags
          int flags = choice.flags & 0xA2;
          if (flags != 0) {
            flags = ((choice.flags & 0x20) != 0 ? FormattableFlags.LEFT_JUSTIFY : 0)
                | ((choice.flags & 0x80) != 0 ? FormattableFlags.UPPERCASE : 0)
                | ((choice.flags & 2) != 0 ? FormattableFlags.ALTERNATE : 0);
          }

          // The length recorded before formatTo lets partial output from a throwing Formattable be
          // cut off.
          int length = output.length();
          Formatter formatter = new Formatter(output, FormatterUtils.locale);
          try {
            formattable.formatTo(formatter, flags, choice.width, choice.precision);
          } catch (RuntimeException e) {
            // reset output and correct formatted error will be appended
            output.setLength(length);

            // ignoring declared exceptions (IOException) as our destination is a StringBuilder
            Appendable appendable = formatter.out();
            String message;
            try {
              // toString of the exception can itself throw, so the class name is the fallback
              // message.
              message = e.toString();
            } catch (RuntimeException e1) {
              message = e1.getClass().getSimpleName();
            }
            try {
              appendable.append(FormatterUtils.formatError(formattable, message));
            } catch (IOException ex) {
            }
          }
          return;
        }
        if (choice.isSimple()) {
          output.append(FormatterUtils.safeToString(argument));
          return;
        }
        break;
      case 2:
        if (choice.isSimple()) {
          if (argument instanceof Character) {
            output.append(argument);
          } else {
            // Integral Type
            int codePoint = ((Number) argument).intValue();
            // E.g. code point 0x41 fits in one char, while 0x1F600 shifted right by 16 gives 1 and
            // needs the surrogate pair from toChars.
            if (codePoint >>> 16 == 0) { // can be presented using only 16 bits (one char)
              output.append((char) codePoint);
            } else {
              output.append(Character.toChars(codePoint));
            }
          }
          return;
        }
        break;
      case 1:
      case 3:
        if (choice.isSimple()) {
          output.append(argument);
          return;
        }
        break;
      case 5:
        // The fast path runs only when normalizing the choice leaves it unchanged. Smaller types
        // are masked to their width so negatives print unsigned: Integer -1 gives ffffffff and
        // Byte -1 gives ff, while BigInteger keeps its sign.
        if (choice.normalized().equals(choice)) {
          // plain hex output of the unsigned value
          Number number = (Number) argument;
          boolean upperCase = choice.isUpperCase();
          long value = number.longValue();
          if (number instanceof Long) {
            FormatterUtils.appendNumber(output, value, upperCase);
          } else if (number instanceof Integer) {
            FormatterUtils.appendNumber(output, value & 0xFFFFFFFFL, upperCase);
          } else if (number instanceof Byte) {
            FormatterUtils.appendNumber(output, value & 0xFFL, upperCase);
          } else if (number instanceof Short) {
            FormatterUtils.appendNumber(output, value & 0xFFFFL, upperCase);
          } else if (number instanceof BigInteger) {
            String code = ((BigInteger) number).toString(16);
            output.append(upperCase ? code.toUpperCase(FormatterUtils.locale) : code);
          } else {
            FormatErrors.fail("unsupported number type: ".concat(String.valueOf(number.getClass())));
          }
          return;
        }
        break;
      default:
        break;
    }
    // A non-simple choice rebuilds the format from "%", the choice's flags and the conversion
    // char. Clearing bit 0x20 upper-cases an ASCII letter, e.g. 'x' (0x78) becomes 'X' (0x58).
    if (!choice.isSimple()) {
      int conversionChar = token.conversionChar;
      if (choice.isUpperCase()) {
          conversionChar = conversionChar & 0xFFDF;
      }
      StringBuilder strBuilder = new StringBuilder();
      strBuilder.append("%");
      choice.appendFlags(strBuilder);
      strBuilder.append((char) conversionChar);
      f = strBuilder.toString();
    }
    output.append(String.format(FormatterUtils.locale, f, argument));
  }

}
