/*
 * Identifies a media period by its uid plus optional ad position fields, where -1 means unset.
 * Every constructor fills unspecified indices with -1 and funnels into one private constructor.
 * withPeriodUid reuses this instance when the uid is unchanged. equals and hashCode compare all
 * five fields.
 */
package unnamed;

public class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final long positionInWindowUs;
    public final int nextAdGroupIndex;
    public final int adIndexInAdGroup;

    public PeriodId(Object periodUid) {
        this(periodUid, -1L);
    }

    public PeriodId(Object periodUid, long positionInWindowUs) {
        this(periodUid, -1, -1, positionInWindowUs, -1);
    }

    /**
     * Of the indices, only nextAdGroupIndex is set; the ad group and ad index stay -1, so isAd is
     * false.
     */
    public PeriodId(Object periodUid, long positionInWindowUs, int nextAdGroupIndex) {
        this(periodUid, -1, -1, positionInWindowUs, nextAdGroupIndex);
    }

    /**
     * The fourth argument is stored as positionInWindowUs, and nextAdGroupIndex is set to -1.
     */
    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
                    long windowSequenceNumber) {
        this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
    }

    private PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long positionInWindowUs, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.positionInWindowUs = positionInWindowUs;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    /**
     * Creates a copy of an existing identifier.
     */
    public PeriodId(PeriodId periodId) {
        this.periodUid = periodId.periodUid;
        this.adGroupIndex = periodId.adGroupIndex;
        this.adIndexInAdGroup = periodId.adIndexInAdGroup;
        this.positionInWindowUs = periodId.positionInWindowUs;
        this.nextAdGroupIndex = periodId.nextAdGroupIndex;
    }

    /**
     * Returns this identifier if its uid equals the given one, otherwise a copy with the given uid.
     */
    public final PeriodId withPeriodUid(Object newPeriodUid) {
        // periodUid must be non-null, because equals is called on it.
        return this.periodUid.equals(newPeriodUid) ? this : new PeriodId(newPeriodUid, this.adGroupIndex, this.adIndexInAdGroup, this.positionInWindowUs, this.nextAdGroupIndex);
    }

    /**
     * Returns whether an ad group index is set.
     */
    public final boolean isAd() {
        // adIndexInAdGroup is not checked; an ad group index other than -1 alone makes this true.
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId periodId = (PeriodId) other;
        if (this.periodUid.equals(periodId.periodUid) && this.adGroupIndex == periodId.adGroupIndex && this.adIndexInAdGroup == periodId.adIndexInAdGroup && this.positionInWindowUs == periodId.positionInWindowUs && this.nextAdGroupIndex == periodId.nextAdGroupIndex) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The long position is truncated to int before mixing, so positions differing only in the
        // high 32 bits share a hash, though equals still tells them apart.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.positionInWindowUs)) * 31) + this.nextAdGroupIndex;
    }
}
