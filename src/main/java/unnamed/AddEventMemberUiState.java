/*
 * Immutable four-field UI state with Kotlin-style value semantics: a defaults constructor driven
 * by a bit mask, a copy$default that reuses fields per mask, and equals, hashCode and toString
 * over all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddEventMemberUiState {
    public final boolean showAddMemberHint;
    public final List contacts;
    public final List defaultItems;
    public final boolean cancelChanges;


    public AddEventMemberUiState() {
        // Mask 15 sets all four bits, giving hint false, contacts set to the shared EmptyList,
        // defaultItems set to a fresh mutable ArrayList per instance, and cancelChanges false.
        this(false, null, null, false, 15, null);
    }


    // Each set bit in mask replaces the matching argument with its default value
    public AddEventMemberUiState(boolean showAddMemberHint, List<ReminderItem> contacts, List<ReminderItem> defaultItems, boolean cancelChanges, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showAddMemberHint,
                (mask & 2) != 0 ? (List) EmptyList.INSTANCE : contacts,
                (mask & 4) != 0 ? new ArrayList() : defaultItems,
                (mask & 8) != 0 ? false : cancelChanges);
    }

    public AddEventMemberUiState(boolean showAddMemberHint, List<ReminderItem> contacts, List<ReminderItem> defaultItems, boolean cancelChanges) {
        this.showAddMemberHint = showAddMemberHint;
        this.contacts = contacts;
        this.defaultItems = defaultItems;
        this.cancelChanges = cancelChanges;
    }

    // Bits in mask keep the state's own values; cancelChanges becomes true unless bit 8 is set
    public static AddEventMemberUiState copy$default(AddEventMemberUiState state, boolean showAddMemberHint, List contacts, List defaultItems, int mask) {
        // Example: mask 14 with showAddMemberHint true keeps both lists and cancelChanges from
        // state and changes only the hint.
        if ((mask & 1) != 0) {
            showAddMemberHint = state.showAddMemberHint;
        }

        if ((mask & 2) != 0) {
            contacts = state.contacts;
        }

        if ((mask & 4) != 0) {
            defaultItems = state.defaultItems;
        }

        // cancelChanges is not a parameter, so a copy either keeps the old value or forces true,
        // and it can never switch the value to false.
        boolean cancelChanges = (mask & 8) != 0 ? state.cancelChanges : true;

        return new AddEventMemberUiState(showAddMemberHint, contacts, defaultItems, cancelChanges);
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddEventMemberUiState) {
                AddEventMemberUiState state = (AddEventMemberUiState) other;
                if (this.showAddMemberHint != state.showAddMemberHint) {
                    return false;
                }

                // Intrinsics.areEqual is null-safe and List equality compares elements, so an
                // EmptyList and an empty ArrayList compare equal.
                if (!Intrinsics.areEqual(this.contacts, state.contacts)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.defaultItems, state.defaultItems)) {
                    return false;
                }

                if (this.cancelChanges != state.cancelChanges) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. For example, hint false starts at
        // 1237 × 31 = 38347 before the lists are mixed in, and cancelChanges is added last without
        // another multiplication.
        int result = 1231;
        if (!this.showAddMemberHint) {
            result = 1237;
        }

        result *= 31;
        int hash = CommonUtils.hashListTimes(this.contacts, result, 31);
        hash = CommonUtils.hashListTimes(this.defaultItems, hash, 31);
        int cancelHash;
        if (this.cancelChanges) {
            cancelHash = 1231;
        } else {
            cancelHash = 1237;
        }

        return hash + cancelHash;
    }


    @Override
    public String toString() {
        return "AddEventMemberUiState(showAddMemberHint=" + this.showAddMemberHint + ", contacts=" + this.contacts + ", defaultItems=" + this.defaultItems + ", cancelChanges=" + this.cancelChanges + ')';
    }
}
