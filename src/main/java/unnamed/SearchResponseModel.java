/*
 * Immutable holder for a search response read from the JSON keys model, resultTags and results,
 * compared by value. equals and hashCode use the same three fields, and both treat null fields, so
 * equal objects always hash equal. The lists are compared by their own equals, so tags in a
 * different order make two responses unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchResponseModel
{
    /**
     * Any of the three fields may be null, and equals, hashCode and toString each handle that.
     */
    @JsonField("model")
    private final String                 model;
    @JsonField("resultTags")
    private final List<String>           resultTags;
    @JsonField("results")
    private final ArrayList<SearchResult> results;

    public SearchResponseModel(final String model, final List<String> resultTags, final ArrayList<SearchResult> results) {
        this.model = model;
        this.resultTags = resultTags;
        this.results = results;
    }

    public final String getModel() {
        return this.model;
    }

    /**
     * The stored list itself is returned, so a caller that changes it also changes this object's
     * equality and hash.
     */
    public final List<String> getResultTags() {
        return this.resultTags;
    }

    public final ArrayList<SearchResult> getResults() {
        return this.results;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResponseModel)) {
            return false;
        }
        final SearchResponseModel searchResponseModel = (SearchResponseModel)o;
        // Fields are compared in the order model, resultTags, results, and the comparison stops at
        // the first mismatch.
        return Intrinsics.areEqual(this.model, searchResponseModel.model) && Intrinsics.areEqual(this.resultTags, searchResponseModel.resultTags) && Intrinsics.areEqual(this.results, searchResponseModel.results);
    }

    @Override
    public final int hashCode() {
        final String model = this.model;
        final int n = 0;
        int hashCode;
        if (model == null) {
            hashCode = 0;
        }
        else {
            hashCode = model.hashCode();
        }
        final List<String> resultTags = this.resultTags;
        int hashCode2;
        if (resultTags == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = resultTags.hashCode();
        }
        final ArrayList<SearchResult> results = this.results;
        int hashCode3 = n;
        if (results != null) {
            hashCode3 = results.hashCode();
        }
        // Null fields count as 0. For example, a null model, tags hashing to 7 and null results
        // give (0*31+7)*31+0 = 217.
        return ((hashCode * 31 + hashCode2) * 31) + hashCode3;
    }

    @Override
    public final String toString() {
        final String model = this.model;
        final List<String> resultTags = this.resultTags;
        final ArrayList<SearchResult> results = this.results;
        // The model field is printed under the label "algorithm=", so a search for "model=" in
        // logs won't find it.
        final StringBuilder sb = new StringBuilder("SearchResponseModel(algorithm=");
        sb.append(model);
        sb.append(", resultTags=");
        sb.append(resultTags);
        sb.append(", results=");
        sb.append(results);
        sb.append(")");
        return sb.toString();
    }
}
