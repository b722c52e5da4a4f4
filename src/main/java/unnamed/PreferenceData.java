/*
 * Holds a record with a threshold, an enabled flag, a kind code, an item list, a name and a label,
 * and records which fields are present as bits in zzb. One shared default instance is created and
 * registered with lua when the class loads. v(int) is the single dispatch point that hands out
 * that default, fresh instances, a builder, a gwa descriptor and a lazily created jua parser.
 */
package unnamed;

import java.util.List;

public final class PreferenceData extends lua {
    /**
     * Presence bits read by the has* methods: 4 for name, 8 for threshold, 16 for limit.
     */
    private int zzb;
    private double zzj;
    private boolean zzi;
    private int zze;

    private zua zzf;
    private String zzg;
    private String zzh;

    static {
        // zzk is a blank final declared further down, so assigning it here is legal; this instance
        // is what getDefaultInstance and v(6) return and what the jua parser is built from.
        PreferenceData preferenceData = new PreferenceData();
        zzk = preferenceData;
        lua.r(PreferenceData.class, preferenceData);
    }

    private PreferenceData() {
        zzf = fwa.z;
        zzg = "";
        zzh = "";
    }

    public static PreferenceData getDefaultInstance() {
        return zzk;
    }

    private static final PreferenceData zzk;

    private static volatile cwa zzl;


    public final boolean hasThreshold() {
        return (zzb & 8) != 0;
    }

    public final boolean isEnabled() {
        return zzi;
    }

    public final boolean hasLimit() {
        return (zzb & 16) != 0;
    }

    public final double getThreshold() {
        return zzj;
    }

    /**
     * Shifts zze 0..4 up by one to 1..5. Any other zze maps to 0 first and then to 1, so 0 and
     * unknown values both read as 1.
     */
    public final int getKindCode() {
        int i10;
        switch (zze) {
            case 0:
                i10 = 1;
                break;
            case 1:
                i10 = 2;
                break;
            case 2:
                i10 = 3;
                break;
            case 3:
                i10 = 4;
                break;
            case 4:
                i10 = 5;
                break;
            default:
                i10 = 0;
                break;
        }
        return i10 == 0 ? 1 : i10 ;
    }

    /**
     * Switches on i-1. It returns byte 1 for i=1, a gwa built around the default instance for i=3,
     * a new instance for i=4, a builder for i=5, the default instance for i=6 and the shared
     * parser for i=7. i=2 and every other value throw NullPointerException through throw null.
     */
    @Override
    public final Object v(int i) {
        cwa parser;
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] args = {"", "", PreferenceKindVerifier.INSTANCE, "", PreferenceData.class, "", "", "", ""};
                String str = "";
                return new gwa(zzk, str, args);
            case 3:
                return new PreferenceData();
            case 4:
                return new PreferenceDataBuilder(null);
            case 5:
                return zzk;
            case 6:
                // Double-checked locking on the volatile zzl: once zzl is set, the unlocked read
                // skips the lock, and the second read inside the lock stops two threads from each
                // creating a jua.
                parser = PreferenceData.zzl;
                if (parser == null) {
                    synchronized (PreferenceData.class) {
                        parser = PreferenceData.zzl;
                        if (parser == null) {
                            jua defaultParser = new jua(zzk);
                            parser = defaultParser;
                            PreferenceData.zzl = defaultParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return zzf;
    }

    public final String getName() {
        return zzg;
    }

    public final boolean hasName() {
        return (zzb & 4) != 0;
    }


    public final String getLabel() {
        return zzh;
    }


}
