/*
 * Holds one search query with its session, text, start and end times, algorithm, result tags and
 * online flag. Equality, hashing and text form are value-based. All fields except updatedTime are
 * final and set only by the constructor. updatedTime is left out of equals, hashCode and toString,
 * so two entities that differ only there compare equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchQueryEntity {
    public final long sessionId;
    public final String query;
    public final long searchStartTime;
    public final long searchEndTime;
    public final String searchAlgorithm;
    public final List<String> resultTags;
    public final boolean isOnline;
    /**
     * Never set by the constructor, so it starts at 0.
     */
    public long updatedTime;

    static {
        new Companion(null);
    }

    public SearchQueryEntity(long sessionId, String query, long searchStartTime, long searchEndTime, String searchAlgorithm, List<String> resultTags, boolean isOnline){
        this.sessionId = sessionId;
        this.query = query;
        this.searchStartTime = searchStartTime;
        this.searchEndTime = searchEndTime;
        this.searchAlgorithm = searchAlgorithm;
        this.resultTags = resultTags;
        this.isOnline = isOnline;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) return true;
        if (!(that instanceof SearchQueryEntity)) return false;
        final SearchQueryEntity data = (SearchQueryEntity) that;
        // query and searchAlgorithm must be non-null, since equals is called on them; resultTags,
        // which may be null, goes through zi4.a.
        return this.sessionId == data.sessionId && this.query.equals(data.query) && this.searchStartTime == data.searchStartTime && this.searchEndTime == data.searchEndTime && this.searchAlgorithm.equals(data.searchAlgorithm) && Intrinsics.areEqual(this.resultTags, data.resultTags) && this.isOnline == data.isOnline;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves; e.g. sessionId (1L <<
        // 32) | 5 gives 1 ^ 5 = 4 before the multiply by 31.
        int hash = StringUtils.mixHash((int) (this.sessionId ^ (this.sessionId >>> 32)) * 31, 31, this.query);
        hash = StringUtils.mixHash(((hash + (int) (this.searchStartTime ^ (this.searchStartTime >>> 32))) * 31 + (int) (this.searchEndTime ^ (this.searchEndTime >>> 32))) * 31, 31, this.searchAlgorithm);
        // A null resultTags adds 0; isOnline adds 1231 for true and 1237 for false, matching
        // Boolean.hashCode.
        return (hash + (this.resultTags == null ? 0 : this.resultTags.hashCode())) * 31 + (this.isOnline ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SearchQueryEntity(sessionId=" + this.sessionId + ", query=" + this.query + ", searchStartTime=" + this.searchStartTime + ", searchEndTime=" + this.searchEndTime + ", searchAlgorithm=" + this.searchAlgorithm + ", resultTags=" + this.resultTags + ", isOnline=" + this.isOnline + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
