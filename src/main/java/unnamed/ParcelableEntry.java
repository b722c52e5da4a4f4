/*
 * Immutable holder that pairs a safe-parcelable value with a string and a long id, all set once in
 * the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableEntry {
    public final AbstractSafeParcelable bytes;
    public final String extraEntropy;
    public final long packId;

    public ParcelableEntry(AbstractSafeParcelable bytes, String extraEntropy, long packId) {
        this.bytes = bytes;
        this.extraEntropy = extraEntropy;
        this.packId = packId;
    }
}
