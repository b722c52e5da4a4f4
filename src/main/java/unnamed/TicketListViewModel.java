/*
 * Holds the ticket list screen state and runs the ticket fetch as a coroutine bound to this view
 * model. Only one fetch job is kept: loadTickets cancels the previous one before starting
 * FetchTicketsCoroutine, and onCleared cancels whatever is left. ErrorModel and TicketListUiState
 * are value classes whose equality and hash depend on all their fields.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import java.util.List;

public final class TicketListViewModel extends BaseAndroidViewModel {
    public final ValueHolder4 uiState;
    public final Application application9;
    public final SettingsStore3 repository;
    /**
     * The running fetch, or null before the first loadTickets; replaced on each call.
     */
    public ExceptionLoggingJob job;

    public TicketListViewModel(Application application, SettingsStore3 repository) {
        super(application);
        this.application9 = application;
        this.repository = repository;
        uiState = new ValueHolder4();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ExceptionLoggingJob job = this.job;
        if (job != null) {
            int key = JobKey.VALUE;
            job.cancel(null);
        }
    }

    public final void loadTickets() {
        // Cancelling first means an older fetch is asked to stop before a new one is launched.
        ExceptionLoggingJob job = this.job;
        if (job != null) {
            int key = JobKey.VALUE;
            job.cancel(null);
        }
        this.job = null;
        this.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new FetchTicketsCoroutine(this, null), 3);
    }

    public static final class ErrorModel {
        public final String errorMessage;

        public ErrorModel(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        /**
         * Two ErrorModels are equal when their messages are equal; hashCode uses the same message,
         * so the two stay consistent.
         */
        @Override
        public final boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof TicketListViewModel.ErrorModel)) {
                return false;
            }
            TicketListViewModel.ErrorModel other = (TicketListViewModel.ErrorModel) obj2;
            String errorMessage = this.errorMessage;
            if (!errorMessage.equals(other.errorMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.errorMessage.hashCode();
        }

        @Override
        public final String toString() {
            return CommonUtils.concatThree("ErrorModel(errorMessage=", this.errorMessage, ")");
        }
    }

    public static final class TicketListUiState {
        public final List tickets;
        public final boolean isLoading;
        public final boolean hasOpenTicket;
        public final TicketListViewModel.ErrorModel errorModel;

        // bits of defaults pick the default value for tickets (1), hasOpenTicket (4) and errorModel (8)
        public TicketListUiState(List tickets, boolean isLoading, boolean hasOpenTicket,
                TicketListViewModel.ErrorModel errorModel, int defaults, DefaultConstructorMarker marker) {
            // Bit 2 is never tested, so isLoading always comes from the argument. Example:
            // defaults 5 sets bits 1 and 4, giving null tickets and hasOpenTicket true.
            this((defaults & 1) != 0 ? null : tickets, isLoading, (defaults & 4) != 0 ? true : hasOpenTicket,
                    (defaults & 8) != 0 ? null : errorModel);
        }

        public TicketListUiState(List<Ticket> tickets, boolean isLoading, boolean hasOpenTicket, TicketListViewModel.ErrorModel errorModel) {
            this.tickets = tickets;
            this.isLoading = isLoading;
            this.hasOpenTicket = hasOpenTicket;
            this.errorModel = errorModel;
        }

        @Override
        public final boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof TicketListUiState)) {
                return false;
            }
            TicketListUiState other = (TicketListUiState) obj2;
            // Tickets and errorModel are compared through zi4.a, while the two booleans use plain
            // comparison.
            if (!Intrinsics.areEqual(this.tickets, other.tickets)) {
                return false;
            }
            if (this.isLoading != other.isLoading) {
                return false;
            }
            if (this.hasOpenTicket != other.hasOpenTicket) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorModel, other.errorModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            List tickets = this.tickets;
            // Combines the fields with multiplier 31, using 1231 and 1237 for true and false as
            // Boolean.hashCode does, and 0 for a null list.
            int i = (((tickets == null ? 0 : tickets.hashCode()) * 31 + (this.isLoading ? 1231 : 1237)) * 31
                    + (this.hasOpenTicket ? 1231 : 1237)) * 31;
            TicketListViewModel.ErrorModel errorModel = this.errorModel;
            // Uses the message hash directly, which equals errorModel.hashCode(), so equal states
            // hash alike.
            return i + (errorModel != null ? errorModel.errorMessage.hashCode() : 0);
        }

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("TicketListUiState(tickets=");

            sb.append(this.tickets);
            sb.append(", isLoading=");
            sb.append(this.isLoading);
            sb.append(", hasOpenTicket=");
            sb.append(this.hasOpenTicket);
            sb.append(", errorModel=");
            sb.append(this.errorModel);
            sb.append(")");
            return sb.toString();
        }
    }
}
