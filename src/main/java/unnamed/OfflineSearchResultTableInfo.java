/*
 * Immutable value pairing an optional table name with a list of ResultModel rows, with value-based
 * equals, hashCode and toString. The mask constructor fills in defaults: bit 1 makes the name null
 * and bit 2 makes the list empty, so the no-argument constructor yields a null name with an empty,
 * non-null list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OfflineSearchResultTableInfo {

    public final String offlineSearchResultTableName;
    public final List<ResultModel> offlineSearchResultTableInfo;

    public OfflineSearchResultTableInfo(String offlineSearchResultTableName, List offlineSearchResultTableInfo, int mask, DefaultConstructorMarker constructorMarker) {
        // For example, mask 2 keeps the given name but replaces the list argument with an empty
        // list, even if one was passed.
        this((mask & 1) != 0 ? null : offlineSearchResultTableName, (mask & 2) != 0 ? CollectionsKt.emptyList() : offlineSearchResultTableInfo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof OfflineSearchResultTableInfo)) {
                return false;
            } else {
                OfflineSearchResultTableInfo table = (OfflineSearchResultTableInfo) other;
                // Both comparisons are null-safe, so two instances with null names are equal when
                // their lists are equal.
                if (!Intrinsics.areEqual(this.offlineSearchResultTableName, table.offlineSearchResultTableName)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.offlineSearchResultTableInfo, table.offlineSearchResultTableInfo);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        String tableName = this.offlineSearchResultTableName;
        int nameHash;
        // A null name contributes 0; for example, the no-argument instance hashes to 0 × 31 + 1 =
        // 1, since an empty list's hashCode is 1.
        if (tableName == null) {
            nameHash = 0;
        } else {
            nameHash = tableName.hashCode();
        }

        // The list's hashCode is called directly, so this relies on the list being non-null, which
        // the defaulting constructors guarantee.
        return nameHash * 31 + this.offlineSearchResultTableInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "OfflineSearchResultTableInfo(offlineSearchResultTableName=" + this.offlineSearchResultTableName + ", offlineSearchResultTableInfo=" + this.offlineSearchResultTableInfo + ")";
    }

    public OfflineSearchResultTableInfo(String offlineSearchResultTableName, List<ResultModel> offlineSearchResultTableInfo) {
        this.offlineSearchResultTableName = offlineSearchResultTableName;
        this.offlineSearchResultTableInfo = offlineSearchResultTableInfo;
    }

    public OfflineSearchResultTableInfo() {
        // 3 sets both mask bits, so the null arguments are replaced by the defaults.
        this((String) null, (List) null, 3, (DefaultConstructorMarker) null);
    }


}
