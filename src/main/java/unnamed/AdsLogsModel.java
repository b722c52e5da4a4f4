/*
 * Immutable record of one banner's close, click and display counts, with equality, hashing and a
 * readable string built from all four int fields.
 */
package unnamed;

public final class AdsLogsModel {

    public final int bannerId;
    public final int closeCounts;
    public final int clickCounts;
    public final int displayCounts;

    public AdsLogsModel(int bannerId, int closeCounts, int clickCounts, int displayCounts) {
        this.bannerId = bannerId;
        this.closeCounts = closeCounts;
        this.clickCounts = clickCounts;
        this.displayCounts = displayCounts;
    }

    /**
     * Two models are equal only when the banner id and all three counters match. Because the class
     * is final, the instanceof test cannot admit a subclass.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AdsLogsModel)) return false;

        AdsLogsModel other = (AdsLogsModel) object;
        return this.bannerId == other.bannerId
                && this.closeCounts == other.closeCounts
                && this.clickCounts == other.clickCounts
                && this.displayCounts == other.displayCounts;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, which matches equals. For example,
     * id 1 with zero counts gives 31·31·31 = 29791. Large counts simply wrap in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = bannerId;
        result = 31 * result + closeCounts;
        result = 31 * result + clickCounts;
        result = 31 * result + displayCounts;
        return result;
    }

    @Override
    public String toString() {
        return "AdsLogsModel(bannerId="
                + bannerId
                + ", closeCounts="
                + closeCounts
                + ", clickCounts="
                + clickCounts
                + ", displayCounts="
                + displayCounts
                + ")";
    }
}
