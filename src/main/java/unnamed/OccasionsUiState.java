/*
 * Immutable UI state that wraps a list of occasion models, with equality and hash based on that
 * list. The no-argument constructor fills in EmptyListHolder.INSTANCE in place of a list.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.List;

public final class OccasionsUiState {

    public final List<EvnotroOccasionModel> occasionList;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OccasionsUiState)) return false;
        OccasionsUiState occasionsUiState = (OccasionsUiState) other;
        if (ObjectsHelper.areEqual(this.occasionList, occasionsUiState.occasionList)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return this.occasionList.hashCode();
    }

    @Override
    public String toString() {
        return "OccasionsUiState(occasionList=" + this.occasionList + ')';
    }

    public OccasionsUiState(List<EvnotroOccasionModel> occasionList) {
        // getClass() throws NullPointerException on a null list, so the field is never null.
        occasionList.getClass();
        this.occasionList = occasionList;
    }

    /**
     * Bit 1 of mask replaces the list argument with EmptyListHolder.INSTANCE; the no-argument
     * constructor sets that bit.
     */
    public OccasionsUiState(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyListHolder.INSTANCE : list);
    }

    public OccasionsUiState() {
        this(null, 1, null);
    }
}
