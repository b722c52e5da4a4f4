/*
 * Schedule item for one prayer time. Its index, title, color id and icon all come from the given
 * AzanPrayer, and it is always created as not a user event and not completed.
 */
package app.calendar.model2;

import app.azan3.AzanPrayer;

public final class PrayerTimeEvent extends ScheduleItem {

    public final AzanPrayer prayer;

    public PrayerTimeEvent(long id, AzanPrayer azanPrayer, long time) {
        super(id, azanPrayer.getIndex(), azanPrayer.getTitle(), time, false, false, azanPrayer.getColor().getColorId(), azanPrayer.getIcon());
        this.prayer = azanPrayer;
    }

    /**
     * Maps the number to a prayer: 1 is ESHA, 2 MAGHREB, 3 SOBH and 4 ZOHR. Any other value, such
     * as 0, 5 or -1, falls back to ASR.
     */
    public PrayerTimeEvent(long id, long time, int prayerNumber) {
        this(id, prayerNumber == 1 ? AzanPrayer.ESHA : prayerNumber == 2 ? AzanPrayer.MAGHREB : prayerNumber == 3 ? AzanPrayer.SOBH : prayerNumber == 4 ? AzanPrayer.ZOHR : AzanPrayer.ASR, time);
    }

}
