/*
 * Fifteen reminder event constants with eventId 1 to 15 in declaration order. The first six have a
 * nonzero eventName and the other nine have 0.
 */
package app.reminder;

public enum AzanEventId {
    AZAN_SOBH_ID(1, 2131954057),
    AZAN_ZOHR_ID(2, 2131954409),
    AZAN_ASR_ID(3, 2131951990),
    ALARM_RABBANA_ID(4, 2131953776),
    AZAN_MAGHREB_ID(5, 2131953236),
    AZAN_ESHA_ID(6, 2131952822),
    ALARM_MID_NIGHT_ID(7, 0), ALARM_AZAN_SOBH_ID(8, 0), ALARM_TOLOE_AFTAB_ID(9, 0), ALARM_AZAN_ZOHR_ID(10, 0), ALARM_AZAN_ASR_ID(11, 0), ALARM_GHOROB_AFTAB_ID(12, 0), ALARM_AZAN_MAGHREB_ID(13, 0), ALARM_AZAN_ESHA_ID(14, 0), ALARM_NIME_SHAB_ID(15, 0);

    /**
     * Both fields are public and not final, so a write changes the value for every user of that
     * constant.
     */
    public int eventId;
    public int eventName;

    AzanEventId(int eventId, int eventName) {
        this.eventId = eventId;
        this.eventName = eventName;
    }
}
