/*
 * Lists the kinds of schedule entries, each tagged with a type id string made of colon-separated
 * segments. parentType takes the first segment, so related kinds share a group key: the reminder
 * kinds all share "remind:" and the prayer kinds share "azan:".
 */
package app.calendar.model2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public enum EventType {
    CALENDAR("calendar_event:"),
    NOTE("note:"),

    EVENT("event:"),

    // these events are a group that start with "remind:"
    BIRTHDAY_REMIND("remind:birthday:"),
    INSTALLMENT_REMIND("remind:installment:"),
    ANNIVERSARY_REMIND("remind:anniversary:"),
    QURAN_REMIND("remind:quran_session:"),
    KHUMS_REMIND("remind:khums:"),
    MEDICINE_REMIND("remind:medicine:"),
    OTHER_REMIND("remind:other:"),

    // prayer time
    AZAN_SOBH("azan:sobh"),
    AZAN_ZOHR("azan:zohr"),
    AZAN_ASR("azan:asr"),
    AZAN_MAGHREB("azan:maghreb"),
    AZAN_ESHA("azan:esha");


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String typeId;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    EventType(String typeId) {
        this.typeId = typeId;
    }

    public final String getTypeId() {
        return typeId;
    }

    /**
     * Splits typeId at ':' and keeps the first piece with a colon added. BIRTHDAY_REMIND gives
     * "remind:", AZAN_ASR gives "azan:", and NOTE ("note:" splits into "note" and "") gives
     * "note:". If the split yielded no first piece, the result would be ":".
     */
    public final String parentType() {
        String first = CollectionsKt.firstOrNull(StringsKt.split(this.typeId, new String[]{":"}, false, 0));
        return (first == null ? "" : first).concat(":");
    }
}
