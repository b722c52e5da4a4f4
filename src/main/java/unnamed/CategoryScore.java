/*
 * Immutable pair of a non-null category id and a double score, bound by SerializedName to keys of the same
 * name, with value equality.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CategoryScore {
    @SerializedName("categoryId")
    private final String categoryId;
    @SerializedName("score")
    private final double score;

    public CategoryScore(String categoryId, double score) {
        Objects.requireNonNull(categoryId);

        this.categoryId = categoryId;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryScore)) {
            return false;
        } else {
            CategoryScore that = (CategoryScore)other;
            if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) {
                return false;
            } else {
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches the raw bits hashCode uses.
                return Double.compare(this.score, that.score) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.categoryId.hashCode() * 31;
        long scoreBits = Double.doubleToLongBits(this.score);
        // Folds the 64 score bits into an int by XOR of the high and low halves, then adds it to
        // 31 times the id hash. For example, score 0.0 adds 0, so the hash is just 31 times the id
        // hash.
        return result + (int) (scoreBits ^ scoreBits >>> 32);
    }

    @Override
    public final String toString() {
        String id = this.categoryId;
        String scoreText = Double.toString(this.score);
        return "CategoryScore(categoryId=" + id + ", score=" + scoreText + ")";
    }
}
