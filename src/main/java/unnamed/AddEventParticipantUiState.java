/*
 * Immutable UI state for adding event participants: the participant list, whether apply is
 * enabled, the event detail, an error and a no-internet hint. Changes are made by building a new
 * instance, usually through copy$default. equals, hashCode and toString cover all five fields, so
 * observers can tell two states apart.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AddEventParticipantUiState {
    public final List participants;
    public final boolean isApplyButtonEnable;
    public final EventDetail eventDetail;
    public final ErrorDetail errorMessage;
    public final boolean showNoInternetHint;

    /**
     * Each set bit in mask replaces its argument with a default: 1 sets participants to CollectionsKt.emptyList(), 2
     * sets apply to false, 4 sets event to null, 8 sets error to null and 16 sets the hint to
     * false. The DefaultConstructorMarker argument is ignored.
     */
    public AddEventParticipantUiState(List list, boolean applyButtonEnable, EventDetail eventDetail, ErrorDetail errorDetail, boolean noInternetHint, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? false : applyButtonEnable, (mask & 4) != 0 ? null : eventDetail, (mask & 8) != 0 ? null : errorDetail, (mask & 16) != 0 ? false : noInternetHint);
    }

    public static AddEventParticipantUiState copy$default(AddEventParticipantUiState addEventParticipantUiState, ArrayList arrayList, boolean applyButtonEnable, EventDetail eventDetail, ErrorDetail errorDetail, boolean noInternetHint, int mask) {
        // Here a set bit keeps the current value instead. For example, mask 30 keeps everything
        // except participants, so only the list is replaced with arrayList.
        List participants2 = (mask & 1) != 0 ? addEventParticipantUiState.participants : arrayList;
        boolean isApplyButtonEnable2 = (mask & 2) != 0 ? addEventParticipantUiState.isApplyButtonEnable : applyButtonEnable;
        EventDetail eventDetail2 = (mask & 4) != 0 ? addEventParticipantUiState.eventDetail : eventDetail;
        ErrorDetail errorDetail2 = (mask & 8) != 0 ? addEventParticipantUiState.errorMessage : errorDetail;
        boolean showNoInternetHint2 = (mask & 16) != 0 ? addEventParticipantUiState.showNoInternetHint : noInternetHint;
        addEventParticipantUiState.getClass();
        // A null participants list, whether passed in or kept, throws NullPointerException before
        // the new state is built.
        participants2.getClass();
        return new AddEventParticipantUiState(participants2, isApplyButtonEnable2, eventDetail2, errorDetail2, showNoInternetHint2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddEventParticipantUiState)) {
            return false;
        }
        AddEventParticipantUiState addEventParticipantUiState = (AddEventParticipantUiState) obj;
        if (!Intrinsics.areEqual(this.participants, addEventParticipantUiState.participants)) {
            return false;
        }
        if (this.isApplyButtonEnable != addEventParticipantUiState.isApplyButtonEnable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventDetail, addEventParticipantUiState.eventDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, addEventParticipantUiState.errorMessage)) {
            return false;
        }
        return this.showNoInternetHint == addEventParticipantUiState.showNoInternetHint;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over all five fields, counting nulls as 0 and booleans as 1231 or
        // 1237, consistent with equals.
        int hashCode = ((this.participants.hashCode() * 31) + (this.isApplyButtonEnable ? 1231 : 1237)) * 31;
        EventDetail eventDetail = this.eventDetail;
        int errorHash = 0;
        int hashCode2 = (hashCode + (eventDetail == null ? 0 : eventDetail.hashCode())) * 31;
        ErrorDetail errorDetail = this.errorMessage;
        if (errorDetail != null) {
            errorHash = errorDetail.hashCode();
        }
        return ((hashCode2 + errorHash) * 31) + (this.showNoInternetHint ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddEventParticipantUiState(participants=");
        sb.append(this.participants);
        sb.append(", isApplyButtonEnable=");
        sb.append(this.isApplyButtonEnable);
        sb.append(", eventDetail=");
        sb.append(this.eventDetail);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", showNoInternetHint=");
        return ViewUtils2.appendBoolAndString(")", sb, this.showNoInternetHint);
    }

    public AddEventParticipantUiState(List<BillData> list, boolean applyButtonEnable, EventDetail eventDetail, ErrorDetail errorDetail, boolean noInternetHint) {
        // participants must be non-null, while eventDetail and errorMessage may be null.
        list.getClass();
        this.participants = list;
        this.isApplyButtonEnable = applyButtonEnable;
        this.eventDetail = eventDetail;
        this.errorMessage = errorDetail;
        this.showNoInternetHint = noInternetHint;
    }

    public AddEventParticipantUiState() {
        // Mask 31 sets all five bits, so every field takes its default.
        this(null, false, null, null, false, 31, null);
    }
}
