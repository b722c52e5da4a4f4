/*
 * Immutable snapshot of a search screen's state: the results list, a not-found state and three
 * flags. Equality, hashing and the text form cover all five fields. New states come from the
 * constructors or from copy, which rebuilds a state with some fields replaced.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchUiState {
    public final List<ResultModel> results;
    public final NotFoundState searchItemNotFoundState;
    public final boolean isSearching;
    public final boolean shouldShowInternetWarning;
    public final boolean searchResultError;


    public SearchUiState() {
        this(false, false, null, null, false, 31, null);
    }

    public SearchUiState(boolean isSearching, boolean shouldShowInternetWarning, List<ResultModel> list, NotFoundState searchItemNotFoundState, boolean searchResultError) {
        this.isSearching = isSearching;
        this.shouldShowInternetWarning = shouldShowInternetWarning;
        this.results = list;
        this.searchItemNotFoundState = searchItemNotFoundState;
        this.searchResultError = searchResultError;
    }

    /**
     * Each set bit in mask swaps the matching argument for its default: 1 isSearching, 2
     * shouldShowInternetWarning, 4 list, 8 not-found state, 0x10 searchResultError. The
     * no-argument constructor passes 31, which sets all five bits. It therefore yields false,
     * false, null results, a new NotFoundState(false, null, 3, null) and false.
     */
    public SearchUiState(boolean isSearching, boolean shouldShowInternetWarning, List<ResultModel> list, NotFoundState searchItemNotFoundState, boolean searchResultError, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isSearching, (mask & 2) != 0 ? false : shouldShowInternetWarning, (mask & 4) != 0 ? null : list,
                (mask & 8) != 0 ? new NotFoundState(false, null, 3, null) : searchItemNotFoundState, (mask & 0x10) != 0 ? false : searchResultError);
    }

    /**
     * Bits 1, 4 and 8 keep the original isSearching, results and not-found state.
     * shouldShowInternetWarning always comes from the argument and searchResultError always from
     * the original. Example: mask 13 with shouldShowInternetWarning true changes only that flag.
     */
    public static SearchUiState copy(SearchUiState searchUiState, boolean isSearching, boolean shouldShowInternetWarning, List list, NotFoundState notFoundState, int mask) {
        if ((mask & 1) != 0) {
            isSearching = searchUiState.isSearching;
        }
        if ((mask & 4) != 0) {
            list = searchUiState.results;
        }
        if ((mask & 8) != 0) {
            notFoundState = searchUiState.searchItemNotFoundState;
        }
        return new SearchUiState(isSearching, shouldShowInternetWarning, list, notFoundState, searchUiState.searchResultError);
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) obj;
        if (this.isSearching != searchUiState.isSearching) {
            return false;
        }
        return this.shouldShowInternetWarning == searchUiState.shouldShowInternetWarning && Intrinsics.areEqual(this.results, searchUiState.results) && Intrinsics.areEqual(this.searchItemNotFoundState, searchUiState.searchItemNotFoundState) && this.searchResultError == searchUiState.searchResultError;
    }

    /**
     * 1231 and 1237 are the hash values Boolean uses for true and false; fields are folded in
     * declaration order with multiplier 31, and null results or a null not-found state add 0.
     */
    public final int hashCode() {
        int i = 1231;
        int i2 = (((this.shouldShowInternetWarning ? 1231 : 1237) + ((this.isSearching ? 1231 : 1237) * 31)) * 31) + (this.results == null ? 0 : results.hashCode());
        NotFoundState notFoundState = this.searchItemNotFoundState;
        int hashCode = (i2 * 31) + (notFoundState == null ? 0 : notFoundState.hashCode());
        if (!this.searchResultError) {
            i = 1237;
        }
        return (hashCode * 31) + i;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SearchUiState(isSearching=");
        builder.append(this.isSearching);
        builder.append(", shouldShowInternetWarning=");
        builder.append(this.shouldShowInternetWarning);
        builder.append(", results=");
        builder.append(this.results);
        builder.append(", searchItemNotFoundState=");
        builder.append(this.searchItemNotFoundState);
        builder.append(", searchResultError=");
        return ViewUtils2.appendBoolAndString(")", builder, this.searchResultError);
    }
}
