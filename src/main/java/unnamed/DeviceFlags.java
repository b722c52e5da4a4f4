/*
 * Immutable snapshot of three boolean flags, a long width value and an rcVersion number, each read
 * and written under the short key given by @SerializedName. equals compares all five fields, and
 * hashCode and toString use the same five.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeviceFlags {

    @SerializedName("ae")
    private final boolean adEnabled;
    @SerializedName("sn")
    private final boolean snEnabled;
    @SerializedName("sd")
    private final boolean sdEnabled;
    @SerializedName("vw")
    private final long viewWidth;
    @SerializedName("rcVersion")
    private final int rcVersion;

    public DeviceFlags(boolean adEnabled, boolean snEnabled, boolean sdEnabled, long viewWidth, int rcVersion) {
        this.adEnabled = adEnabled;
        this.snEnabled = snEnabled;
        this.sdEnabled = sdEnabled;
        this.viewWidth = viewWidth;
        this.rcVersion = rcVersion;
    }


    @Override
    public final String toString() {
        // The label printed is FmConfigSnapshot, followed by the short key names.
        StringBuilder stringBuilder0 = new StringBuilder("FmConfigSnapshot(ae=");
        stringBuilder0.append(this.adEnabled);
        stringBuilder0.append(", sn=");
        stringBuilder0.append(this.snEnabled);
        stringBuilder0.append(", sd=");
        stringBuilder0.append(this.sdEnabled);
        stringBuilder0.append(", vw=");
        stringBuilder0.append(this.viewWidth);
        stringBuilder0.append(", rcVersion=");
        stringBuilder0.append(this.rcVersion);
        stringBuilder0.append(")");
        return stringBuilder0.toString();
    }



    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The running
        // value is multiplied by 31 before each field is added. Example: all flags false with
        // width and rcVersion 0 gives 1180435701.
        int adHash = this.adEnabled ? 1231 : 1237;
        int snHash = this.snEnabled ? 1231 : 1237;
        int sdHash = this.sdEnabled ? 1231 : 1237;
        // The long is folded into an int by XORing its upper and lower 32 bits.
        long viewWidth = this.viewWidth;
        return ((((sdHash+((snHash+(adHash*0x1F))*0x1F))*0x1F+((int)(viewWidth^viewWidth>>>0x20)))*0x1F)+this.rcVersion);
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }

        if(!(object0 instanceof DeviceFlags)) {
            return false;
        }

        if(this.adEnabled != ((DeviceFlags)object0).adEnabled) {
            return false;
        }

        if(this.snEnabled != ((DeviceFlags)object0).snEnabled) {
            return false;
        }

        if(this.sdEnabled != ((DeviceFlags)object0).sdEnabled) {
            return false;
        }

        if(this.viewWidth != ((DeviceFlags)object0).viewWidth) {
            return false;
        }

        if(this.rcVersion != ((DeviceFlags)object0).rcVersion) {
            return false;
        }

        return true;
    }
}
