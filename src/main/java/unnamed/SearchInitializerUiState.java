/*
 * Immutable UI state for the start of a search: a loading flag, the action type, recent searches
 * and search sections. The no-argument constructor goes through the mask constructor to get
 * defaults. copy$default builds a changed copy, taking each field whose mask bit is set from the
 * old state. equals and hashCode cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class SearchInitializerUiState {

    public final boolean isLoading;

    public final ActionType searchType;

    public final List recentSearches;

    public final List searchSections;

    public SearchInitializerUiState(boolean loading, ActionType actionType, List<RecentSearch> list, List<? extends SearchSection> list2) {
        actionType.getClass();
        list.getClass();
        list2.getClass();
        this.isLoading = loading;
        this.searchType = actionType;
        this.recentSearches = list;
        this.searchSections = list2;
    }

    /**
     * Bits 1, 2, 4 and 8 of mask mark parameters that take their default instead of the passed
     * value; the marker parameter is not read.
     */
    public SearchInitializerUiState(boolean loading, ActionType actionType, List list, List list2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The defaults are false, ActionType.ACTION and the empty list for both lists.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? ActionType.ACTION : actionType, (mask & 4) != 0 ? EmptyList.INSTANCE : list, (mask & 8) != 0 ? EmptyList.INSTANCE : list2);
    }

    /**
     * Here a set bit means keep the existing field; for example, mask 13 (1+4+8) keeps loading and
     * both lists and takes only the new actionType.
     */
    public static SearchInitializerUiState copy$default(SearchInitializerUiState searchInitializerUiState, boolean loading, ActionType actionType, List list, List list2, int mask) {
        if ((mask & 1) != 0) {
            loading = searchInitializerUiState.isLoading;
        }
        if ((mask & 2) != 0) {
            actionType = searchInitializerUiState.searchType;
        }
        if ((mask & 4) != 0) {
            list = searchInitializerUiState.recentSearches;
        }
        if ((mask & 8) != 0) {
            list2 = searchInitializerUiState.searchSections;
        }
        // The resulting action type and lists must be non-null, or the check throws before the
        // copy is built.
        actionType.getClass();
        list.getClass();
        list2.getClass();
        return new SearchInitializerUiState(loading, actionType, list, list2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchInitializerUiState)) {
            return false;
        }
        SearchInitializerUiState searchInitializerUiState = (SearchInitializerUiState) obj;
        if (this.isLoading != searchInitializerUiState.isLoading || this.searchType != searchInitializerUiState.searchType || !Intrinsics.areEqual(this.recentSearches, searchInitializerUiState.recentSearches) || !Intrinsics.areEqual(this.searchSections, searchInitializerUiState.searchSections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 1231 or 1237 for the loading flag and multiplies by 31. It adds the action
        // type hash and multiplies by 31 again. It then folds in recent searches through
        // hashListTimes and finally adds the sections' hash.
        return this.searchSections.hashCode() + CommonUtils.hashListTimes(this.recentSearches, (this.searchType.hashCode() + ((this.isLoading ? 1231 : 1237) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SearchInitializerUiState(isLoading=" + this.isLoading + ", searchType=" + this.searchType + ", recentSearches=" + this.recentSearches + ", searchSections=" + this.searchSections + ")";
    }

    public SearchInitializerUiState() {
        // Mask 15 sets all four bits, so every field takes its default and the null arguments are
        // never used.
        this(false, null, null, null, 15, null);
    }
}
