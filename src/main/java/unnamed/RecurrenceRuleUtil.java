/*
 * Converts between an RRULE text line and its SerializedRecord (freq in title, interval in count,
 * count in order, until in timestamp, type in status, the weekdays in enabledDays, as
 * Recurrence.rRule fills it). parseRrule splits the text on
 * ';' and '=' to fill freq, interval, count, until and a seven-slot weekday array, and sets type
 * to 0 (open), 1 (COUNT) or 2 (UNTIL). formatRrule writes those fields back as a ';'-joined
 * string. It writes UNTIL only when type is 2, and BYDAY plus a fixed WKST only for weekly rules.
 * Both methods index days through DAY_CODES, so slot i of byDay means the same day code in both
 * directions.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.calendar.model.SerializedRecord;

public class RecurrenceRuleUtil {
    /**
     * The index order defines the byDay slots: slot 0 is "SA", slot 2 is "MO" and slot 6 is "FR".
     */
    public static final String[] DAY_CODES = {"SA", "SU", "MO", "TU", "WE", "TH", "FR"};

    public static SerializedRecord parseRrule(String rrule) {
        SerializedRecord recurrenceRule = new SerializedRecord();
        // Null, empty or unprefixed text gives null. A parsed rule starts as type 0 and keeps that
        // type unless COUNT or UNTIL appears.
        if (rrule != null && rrule.length() != 0 && rrule.trim().startsWith("RRULE:")) {
            // replace strips every "RRULE:" occurrence, not just the leading one, before the text
            // is split into parts.
            String[] parts = rrule.replace("RRULE:", "").trim().split(";");
            recurrenceRule.status = 0;
            for (String part : parts) {
                String[] keyValue = part.split("=");
                for (int i = 0; i < keyValue.length; i++) {
                    keyValue[i] = keyValue[i].trim();
                }
                // Keys are matched case-insensitively, and an unrecognised key is skipped without
                // error.
                if ("FREQ".equalsIgnoreCase(keyValue[0])) {
                    recurrenceRule.title = keyValue[1];
                } else {
                    // time stays 0 when UNTIL cannot be parsed, so a bad UNTIL still yields type 2
                    // with until 0.
                    long time = 0L;
                    if ("INTERVAL".equalsIgnoreCase(keyValue[0])) {
                        String value = keyValue[1];
                        try {
                            recurrenceRule.count = Integer.parseInt(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A non-numeric INTERVAL falls back to 1; for example, "INTERVAL=x"
                            // gives interval 1.
                            recurrenceRule.count = 1;
                        }
                    } else if ("COUNT".equalsIgnoreCase(keyValue[0])) {
                        String value = keyValue[1];
                        try {
                            recurrenceRule.order = Integer.parseInt(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                            recurrenceRule.order = 1;
                        }
                        // When both COUNT and UNTIL appear, whichever comes later in the text sets
                        // type last and decides it.
                        recurrenceRule.status = 1;
                    } else if ("UNTIL".equalsIgnoreCase(keyValue[0])) {
                        String value = keyValue[1];
                        try {
                            // The Z pattern letter expects a numeric offset such as +0000 right
                            // after the seconds.
                            Date date = new SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.US).parse(value);
                            if (date != null) {
                                time = date.getTime();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        recurrenceRule.timestamp = time;
                        recurrenceRule.status = 2;
                    } else if ("BYDAY".equalsIgnoreCase(keyValue[0])) {
                        String value = keyValue.length > 1 ? keyValue[1] : "";
                        // Unknown codes are skipped, so "MO,XX,FR" sets only slots 2 and 6, and a
                        // list of only unknown codes leaves all seven slots false.
                        boolean[] days = new boolean[7];
                        String[] dayCodes = value.split(",");
                        for (int i = 0; i < dayCodes.length; i++) {
                            dayCodes[i] = dayCodes[i].trim();
                            for (int j = 0; j < 7; j++) {
                                if (dayCodes[i].equalsIgnoreCase(DAY_CODES[j])) {
                                    days[j] = true;
                                    break;
                                }
                            }
                        }
                        recurrenceRule.enabledDays = days;
                    }
                }
            }
            return recurrenceRule;
        }
        return null;
    }

    public static String formatRrule(SerializedRecord recurrenceRule) {
        String rule = "RRULE:FREQ=" + recurrenceRule.title;
        int i = 0;
        String concat = rule.concat(";");
        // An interval of 0 or 1 is left out of the text.
        if (recurrenceRule.count > 1) {
            StringBuilder builder = new StringBuilder(concat).append("INTERVAL=");
            builder.append(recurrenceRule.count);
            concat = builder.toString().concat(";");
        }
        // COUNT is written whenever it is positive, whatever the type, so a type-2 rule that still
        // holds a count emits both.
        if (recurrenceRule.order > 0) {
            StringBuilder builder = new StringBuilder(concat).append("COUNT=");
            builder.append(recurrenceRule.order);
            concat = builder.toString().concat(";");
        }
        // Whether UNTIL is written depends on type, not on until being non-zero. The value is
        // formatted in the device's default zone with a numeric offset.
        if (recurrenceRule.status == 2) {
            StringBuilder builder = new StringBuilder(concat).append("UNTIL=");
            long until = recurrenceRule.timestamp;
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.US);
            dateFormat.setTimeZone(TimeZone.getDefault());
            builder.append(dateFormat.format(new Date(until)));
            concat = builder.toString().concat(";");
        }
        // WKST=SA is appended to every weekly rule, even when byDay is null and no BYDAY is
        // written.
        if ("WEEKLY".equalsIgnoreCase(recurrenceRule.title)) {
            if (recurrenceRule.enabledDays != null) {
                StringBuilder builder = new StringBuilder(concat).append("BYDAY=");
                boolean[] days = recurrenceRule.enabledDays;
                StringBuilder dayList = new StringBuilder();
                while (i < days.length) {
                    if (days[i]) {
                        dayList.append(DAY_CODES[i]);
                        dayList.append(",");
                    }
                    i++;
                }
                // Drop the trailing separator, if any day was selected
                if (dayList.length() > 0 && dayList.charAt(dayList.length() - 1) == ",".charAt(0)) {
                    dayList = new StringBuilder(dayList.substring(0, dayList.length() - 1));
                }
                builder.append(dayList.toString());
                concat = builder.toString().concat(";");
            }
            concat = concat.concat("WKST=SA").concat(";");
        }
        // Every segment appended above ends in ';', so this check matches on every call before the
        // result is trimmed.
        if (concat.charAt(concat.length() - 1) == ";".charAt(0)) {
            concat = CommonUtils.trimEnd(1, 0, concat);
        }
        return concat.trim();
    }
}
