/*
 * Formats one date-time argument for PatternFormatter by rebuilding a java.util.Formatter pattern
 * from its flags and conversion character.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends FormatArgument {
    public final Conversion conversion;

    private DateTimeConversion(FormatFlags formatFlags, int index, Conversion conversion) {
        super(formatFlags, index);
        this.conversion = conversion;
        // The pattern built here is not kept.
        StringBuilder sb = new StringBuilder("%");
        formatFlags.appendTo(sb);
        sb.append(formatFlags.isUpperCase() ? 'T' : 't').append(conversion.character);
    }

    public static DateTimeConversion create(FormatFlags formatFlags, int index, Conversion conversion) {
        return new DateTimeConversion(formatFlags, index, conversion);
    }

    @Override
    public void writeValue(PatternFormatter patternFormatter, Object value) {
        StringBuilder sb = patternFormatter.output;
        Conversion conversion = this.conversion;
        // Only Date, Calendar and Long values are formatted, with String.format under
        // FormatterUtils.LOCALE. The pattern is "%", then the flags' own text, then T or t
        // according to the upper-case flag, then the conversion character.
        if ((value instanceof Date) || (value instanceof Calendar) || (value instanceof Long)) {
            StringBuilder sb2 = new StringBuilder("%");
            FormatFlags flags = this.flags;
            flags.appendTo(sb2);
            StringBuilder append = sb2.append(flags.isUpperCase() ? 'T' : 't');
            append.append(conversion.character);
            sb.append(String.format(FormatterUtils.LOCALE, sb2.toString(), value));
            return;
        }
        // Any other value is written as invalid against "%t" plus the character, always lower-case
        // and without flags. The builder's capacity of 3 fits that string exactly.
        char character = conversion.character;
        StringBuilder sb3 = new StringBuilder(String.valueOf(character).length() + 2);
        sb3.append("%t");
        sb3.append(character);
        PatternFormatter.appendInvalid(sb, value, sb3.toString());
    }
}
