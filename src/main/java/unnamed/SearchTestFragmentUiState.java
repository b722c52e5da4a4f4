/*
 * Immutable value holding five table-info objects, with equals, hashCode and toString built from
 * all five fields in a fixed order. A bitmask constructor swaps chosen arguments for freshly built
 * defaults. copy$default uses the same bit layout to keep chosen fields of an existing instance.
 * Every path ends in the five-argument constructor, which rejects null for each field through
 * getClass, so no field is ever null once the object is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchTestFragmentUiState {
    public final SearchSessionTableInfo searchSessionTableInfo;
    public final SearchSessionQueryTableInfo searchSessionQueryTableInfo;
    public final SearchSessionActionsTableInfo searchSessionActionsTableInfo;
    public final RecentSearchTableInfo recentSearchTableInfo;
    public final OfflineSearchResultTableInfo offlineSearchResultTableInfo;

    /**
     * Bits 1, 2, 4, 8 and 16 of i follow field order, and a set bit replaces that argument with a
     * new default instance; the marker argument is ignored. For example, i = 5 builds defaults for
     * the session and actions infos and keeps the other three arguments, while i = 31 ignores
     * every argument.
     */
    public SearchTestFragmentUiState(SearchSessionTableInfo searchSessionTableInfo, SearchSessionQueryTableInfo searchSessionQueryTableInfo, SearchSessionActionsTableInfo searchSessionActionsTableInfo, RecentSearchTableInfo recentSearchTableInfo, OfflineSearchResultTableInfo offlineSearchResultTableInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new SearchSessionTableInfo(null, null, 3, null) : searchSessionTableInfo, (i & 2) != 0 ? new SearchSessionQueryTableInfo(null, null, 3, null) : searchSessionQueryTableInfo, (i & 4) != 0 ? new SearchSessionActionsTableInfo(null, null, 3, null) : searchSessionActionsTableInfo, (i & 8) != 0 ? new RecentSearchTableInfo(null, null, 3, null) : recentSearchTableInfo, (i & 16) != 0 ? new OfflineSearchResultTableInfo(null, null, 3, null) : offlineSearchResultTableInfo);
    }

    /**
     * Here a set bit means keep this state's current value instead of the one passed in. So
     * copy$default(s, x, null, null, null, null, 30) returns a copy of s with only
     * searchSessionTableInfo replaced by x. A new instance is always returned, even when the mask
     * is 31.
     */
    public static SearchTestFragmentUiState copy$default(SearchTestFragmentUiState searchTestFragmentUiState, SearchSessionTableInfo searchSessionTableInfo, SearchSessionQueryTableInfo searchSessionQueryTableInfo, SearchSessionActionsTableInfo searchSessionActionsTableInfo, RecentSearchTableInfo recentSearchTableInfo, OfflineSearchResultTableInfo offlineSearchResultTableInfo, int i) {
        if ((i & 1) != 0) {
            searchSessionTableInfo = searchTestFragmentUiState.searchSessionTableInfo;
        }
        if ((i & 2) != 0) {
            searchSessionQueryTableInfo = searchTestFragmentUiState.searchSessionQueryTableInfo;
        }
        SearchSessionQueryTableInfo searchSessionQueryTableInfo2 = searchSessionQueryTableInfo;
        if ((i & 4) != 0) {
            searchSessionActionsTableInfo = searchTestFragmentUiState.searchSessionActionsTableInfo;
        }
        SearchSessionActionsTableInfo searchSessionActionsTableInfo2 = searchSessionActionsTableInfo;
        if ((i & 8) != 0) {
            recentSearchTableInfo = searchTestFragmentUiState.recentSearchTableInfo;
        }
        RecentSearchTableInfo recentSearchTableInfo2 = recentSearchTableInfo;
        if ((i & 16) != 0) {
            offlineSearchResultTableInfo = searchTestFragmentUiState.offlineSearchResultTableInfo;
        }
        // A clear bit passes the caller's argument through unchanged, so a null argument whose bit
        // is clear throws NullPointerException here, before any construction.
        searchSessionTableInfo.getClass();
        searchSessionQueryTableInfo2.getClass();
        searchSessionActionsTableInfo2.getClass();
        recentSearchTableInfo2.getClass();
        offlineSearchResultTableInfo.getClass();
        return new SearchTestFragmentUiState(searchSessionTableInfo, searchSessionQueryTableInfo2, searchSessionActionsTableInfo2, recentSearchTableInfo2, offlineSearchResultTableInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTestFragmentUiState)) {
            return false;
        }
        SearchTestFragmentUiState searchTestFragmentUiState = (SearchTestFragmentUiState) obj;
        // Compares field by field through ObjectEquality.areEqual, so two states are equal exactly
        // when all five infos are equal by their own equals.
        if (!Intrinsics.areEqual(this.searchSessionTableInfo, searchTestFragmentUiState.searchSessionTableInfo) || !Intrinsics.areEqual(this.searchSessionQueryTableInfo, searchTestFragmentUiState.searchSessionQueryTableInfo) || !Intrinsics.areEqual(this.searchSessionActionsTableInfo, searchTestFragmentUiState.searchSessionActionsTableInfo) || !Intrinsics.areEqual(this.recentSearchTableInfo, searchTestFragmentUiState.recentSearchTableInfo) || !Intrinsics.areEqual(this.offlineSearchResultTableInfo, searchTestFragmentUiState.offlineSearchResultTableInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes in field order with multiplier 31, so the first field is
        // multiplied four times. This keeps hashCode consistent with equals over the same fields;
        // int overflow simply wraps.
        return this.offlineSearchResultTableInfo.hashCode() + ((this.recentSearchTableInfo.hashCode() + ((this.searchSessionActionsTableInfo.hashCode() + ((this.searchSessionQueryTableInfo.hashCode() + (this.searchSessionTableInfo.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SearchTestFragmentUiState(searchSessionTableInfo=" + this.searchSessionTableInfo + ", searchSessionQueryTableInfo=" + this.searchSessionQueryTableInfo + ", searchSessionActionsTableInfo=" + this.searchSessionActionsTableInfo + ", recentSearchTableInfo=" + this.recentSearchTableInfo + ", offlineSearchResultTableInfo=" + this.offlineSearchResultTableInfo + ")";
    }

    public SearchTestFragmentUiState(SearchSessionTableInfo searchSessionTableInfo, SearchSessionQueryTableInfo searchSessionQueryTableInfo, SearchSessionActionsTableInfo searchSessionActionsTableInfo, RecentSearchTableInfo recentSearchTableInfo, OfflineSearchResultTableInfo offlineSearchResultTableInfo) {
        searchSessionTableInfo.getClass();
        searchSessionQueryTableInfo.getClass();
        searchSessionActionsTableInfo.getClass();
        recentSearchTableInfo.getClass();
        offlineSearchResultTableInfo.getClass();
        this.searchSessionTableInfo = searchSessionTableInfo;
        this.searchSessionQueryTableInfo = searchSessionQueryTableInfo;
        this.searchSessionActionsTableInfo = searchSessionActionsTableInfo;
        this.recentSearchTableInfo = recentSearchTableInfo;
        this.offlineSearchResultTableInfo = offlineSearchResultTableInfo;
    }

    /**
     * Mask 31 sets all five bits, so every field starts as a new default instance.
     */
    public SearchTestFragmentUiState() {
        this(null, null, null, null, null, 31, null);
    }
}
