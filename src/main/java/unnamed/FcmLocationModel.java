/*
 * Immutable value holding three location lists: city names, state ids and country names. Equality
 * compares the three lists pairwise through zi4.a. Hashing folds them with multiplier 31, and a
 * null list counts as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FcmLocationModel {
    public final ArrayList cityNames;
    public final ArrayList stateIds;

    public final ArrayList countryNames;

    public FcmLocationModel(ArrayList<String> cityNames, ArrayList<Integer> stateIds, ArrayList<String> countryNames) {
        this.cityNames = cityNames;
        this.stateIds = stateIds;
        this.countryNames = countryNames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FcmLocationModel)) {
            return false;
        }
        FcmLocationModel other = (FcmLocationModel) o;
        // Lists are compared in field order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.cityNames, other.cityNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateIds, other.stateIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryNames, other.countryNames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.cityNames;
        // A null list adds 0. For example, cityNames with hash 5 and the other two lists null give
        // (5*31 + 0)*31 + 0 = 4805.
        int hashCode = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
        ArrayList arrayList2 = this.stateIds;
        int hashCode2 = (hashCode + (arrayList2 == null ? 0 : arrayList2.hashCode())) * 31;
        ArrayList arrayList3 = this.countryNames;
        return hashCode2 + (arrayList3 != null ? arrayList3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FcmLocationModel(cityNames=" + this.cityNames + ", stateIds=" + this.stateIds + ", countryNames=" + this.countryNames + ")";
    }
}
