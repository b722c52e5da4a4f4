/*
 * Search action naming one recent search by id, and it compares by that id alone, so actions with
 * equal ids are equal.
 */
package search;

import app.text.StringUtils;

public final class DeleteRecentSearch extends SearchAction {
    public final int recentSearchId;

    public DeleteRecentSearch(int recentSearchId) {
        this.recentSearchId = recentSearchId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof DeleteRecentSearch)) {
            return false;
        }
        DeleteRecentSearch other = (DeleteRecentSearch) o;
        return recentSearchId == other.recentSearchId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so equal actions always hash alike.
        return recentSearchId;
    }

    @Override
    public final String toString() {
        // Passes the prefix, the closing ")" suffix and the id to StringUtils.appendWithSuffix.
        return StringUtils.appendWithSuffix(new StringBuilder("DeleteRecentSearch(recentSearchId="), ")", recentSearchId);
    }
}
