package prayercount;

/**
 * The one row of the Namaz_Rooze table (RoozeTable.readRow): the counts of missed (qaza) prayers
 * of each of the five daily prayers and of the ayat prayer, and of missed fasts. Named after the
 * table's columns namaz_sobh .. namaz_ayat and rooze.
 */
public final class BrideNoCount {
    public final int sobh;
    public final int zohr;
    public final int asr;
    public final int maghrib;
    public final int esha;
    public final int ayat;
    public final int rooze;

    public BrideNoCount(int sobh, int zohr, int asr, int maghrib, int esha, int ayat, int rooze) {
        this.sobh = sobh;
        this.zohr = zohr;
        this.asr = asr;
        this.maghrib = maghrib;
        this.esha = esha;
        this.ayat = ayat;
        this.rooze = rooze;
    }
}
