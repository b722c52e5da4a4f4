/*
 * Immutable pair of optional validation messages, one for a title field and one for a link field,
 * with value equality and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class FieldValidationState {
    public final UiText titleValidationError;
    public final UiText linkValidationError;

    // Fills the arguments whose bit is set in mask with their default value.
    public FieldValidationState(UiText titleValidationError, UiText linkValidationError, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3, which the no-argument constructor passes, clears both fields, while
        // mask 2 keeps the title and clears only the link.
        this((mask & 1) != 0 ? null : titleValidationError, (mask & 2) != 0 ? null : linkValidationError);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldValidationState)) {
            return false;
        }
        FieldValidationState other = (FieldValidationState) o;
        // Fields compare through NullSafe.equal, so two states whose fields are both null are
        // equal.
        if (!NullSafe.equal(titleValidationError, other.titleValidationError)) {
            return false;
        }
        if (!NullSafe.equal(linkValidationError, other.linkValidationError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UiText title = this.titleValidationError;
        // A null field hashes to 0. The title's hash is multiplied by 31 before the link's is
        // added, so swapping the two messages usually changes the hash.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        UiText link = this.linkValidationError;
        return result + (link != null ? link.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FieldValidationState(titleValidationError=" + titleValidationError + ", linkValidationError=" + linkValidationError + ")";
    }

    public FieldValidationState(UiText titleValidationError, UiText linkValidationError) {
        this.titleValidationError = titleValidationError;
        this.linkValidationError = linkValidationError;
    }

    /**
     * Builds a state with no errors, through the mask constructor.
     */
    public FieldValidationState() {
        this(null, null, 3, null);
    }
}
