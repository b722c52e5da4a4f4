/*
 * Immutable value holder for the header of a sound list: an upload flag and progress, banner
 * slider items, and a custom azan status. copy$default builds modified copies. The mask
 * constructor and the no-arg one fill in false, 0, an empty list and AzanStatus.HIDE.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

public final class SoundAdapterHeader {
    public final List bannerSliders;
    public final AzanStatus customAzanStatus;
    public final boolean isUploading;
    public final int uploadProgress;

    /**
     * getClass rejects a null list or status with NullPointerException; the flag and progress are
     * stored unchecked.
     */
    public SoundAdapterHeader(boolean z, int i, List<? extends BannerSliderItem> list, AzanStatus customAzanStatus) {
        list.getClass();
        customAzanStatus.getClass();
        this.isUploading = z;
        this.uploadProgress = i;
        this.bannerSliders = list;
        this.customAzanStatus = customAzanStatus;
    }

    /**
     * Each mask bit keeps a field from the source instead of the argument: 1 isUploading, 2
     * uploadProgress, 4 bannerSliders, 8 customAzanStatus. Mask 13 keeps all but uploadProgress,
     * so only the progress changes.
     */
    public static SoundAdapterHeader copy$default(SoundAdapterHeader soundAdapterHeader, boolean z, int i, List list, AzanStatus azanStatus, int mask) {
        if ((mask & 1) != 0) {
            z = soundAdapterHeader.isUploading;
        }
        if ((mask & 2) != 0) {
            i = soundAdapterHeader.uploadProgress;
        }
        if ((mask & 4) != 0) {
            list = soundAdapterHeader.bannerSliders;
        }
        if ((mask & 8) != 0) {
            azanStatus = soundAdapterHeader.customAzanStatus;
        }
        soundAdapterHeader.getClass();
        list.getClass();
        azanStatus.getClass();
        return new SoundAdapterHeader(z, i, list, azanStatus);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundAdapterHeader)) {
            return false;
        }
        SoundAdapterHeader soundAdapterHeader = (SoundAdapterHeader) obj;
        // The list is compared by value through Intrinsics.areEqual, the status by reference.
        return this.isUploading == soundAdapterHeader.isUploading && this.uploadProgress == soundAdapterHeader.uploadProgress && Intrinsics.areEqual(this.bannerSliders, soundAdapterHeader.bannerSliders) && this.customAzanStatus == soundAdapterHeader.customAzanStatus;
    }

    public final int hashCode() {
        // The flag hashes as 1231 or 1237, as Boolean.hashCode does; that value times 31 plus
        // uploadProgress, times 31 again, seeds the list hash, and the status hash is added last.
        return this.customAzanStatus.hashCode() + CommonUtils.hashListTimes(this.bannerSliders, ((this.isUploading ? 1231 : 1237) * 31 + this.uploadProgress) * 31, 31);
    }

    public final String toString() {
        return "SoundAdapterHeader(isUploading=" + this.isUploading + ", uploadProgress=" + this.uploadProgress + ", bannerSliders=" + this.bannerSliders + ", customAzanStatus=" + this.customAzanStatus + ")";
    }

    public SoundAdapterHeader(boolean z, int i, List list, AzanStatus azanStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // A set mask bit swaps its argument for the default, so null arguments are replaced before
        // the main constructor's null checks.
        this((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? 0 : i, (mask & 4) != 0 ? EmptyList.INSTANCE : list, (mask & 8) != 0 ? AzanStatus.HIDE : azanStatus);
    }

    public SoundAdapterHeader() {
        // Mask 15 sets all four bits, so every field takes its default and the null arguments are
        // never used.
        this(false, 0, null, null, 15, null);
    }
}
