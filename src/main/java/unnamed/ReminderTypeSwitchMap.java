/*
 * Lookup table that turns ReminderType ordinals into case numbers 1 to 15 for switch statements
 * over reminder types, so those switches keep working if the order of the enum constants changes.
 */
package unnamed;

public abstract class ReminderTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$bh9;

    static {
        // Sized from the enum's current constant count, so any constant not listed below keeps the
        // value 0 and reaches a switch's default branch.
        int[] iArr = new int[ReminderType.values().length];
        // Each assignment has its own try, so a constant absent at run time leaves its slot at 0
        // instead of stopping class initialization; the five AZAN_ constants take 1 to 5.
        try {
            iArr[ReminderType.AZAN_SOBH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReminderType.AZAN_ZOHR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ReminderType.AZAN_ASR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ReminderType.AZAN_MAGHREB.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ReminderType.AZAN_ESHA.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        // The remaining reminder kinds, from ANNIVERSARY_REMIND to OTHER_REMIND, take 6 to 12, and
        // NOTE, EVENT and CALENDAR take 13 to 15.
        try {
            iArr[ReminderType.ANNIVERSARY_REMIND.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ReminderType.KHUMS_REMIND.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[ReminderType.MEDICINE_REMIND.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[ReminderType.BIRTHDAY_REMIND.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[ReminderType.INSTALLMENT_REMIND.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[ReminderType.QURAN_REMIND.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[ReminderType.OTHER_REMIND.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr[ReminderType.NOTE.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[ReminderType.EVENT.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr[ReminderType.CALENDAR.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        // The field is set only after every entry is written, and nothing in this class writes to
        // it later.
        $SwitchMap$unnamed$bh9 = iArr;
    }
}
