package unnamed;

/**
 * Lists event kinds, each with a fixed integer code from 1 to 6, one more than its ordinal.
 */
public enum EventType2 {
    BIRTHDAY(1),
    INSTALMENT(2),
    ANNIVERSARY(3),
    QURAN_SESSION(4),
    KHOMS(5),
    MEDICINE(6);

    public final int code;

    EventType2(int code) {
        this.code = code;
    }
}
