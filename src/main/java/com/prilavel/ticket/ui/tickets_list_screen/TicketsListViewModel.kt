/*
 * Loads the ticket list from TicketRepository and publishes each stage as a TicketListUiState in a
 * LiveData that the fragment observes. A load first posts a loading state. It then posts either an
 * error state with the failure message, or a success state with the tickets and whether any of
 * them is open. Only one load runs at a time: starting another cancels the previous job.
 */
package com.prilavel.ticket.ui.tickets_list_screen

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.ticket.data.model.TicketModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network3.ErrorResult
import kotlinx.coroutines.flow.launchIn
import repository.TicketRepository
import repository.onError
import repository.onLoading
import repository.onSuccess
import app.ticket.parcel.ItemStatus
import app.tickets.ErrorModel
import app.tickets.TicketListUiState
import javax.inject.Inject

@HiltViewModel
class TicketsListViewModel
    @Inject
    constructor(
        val applicationContext: Application,
        private val ticketRepository: TicketRepository,
    ) : BaseViewModel(applicationContext) {
        // Job of the current load, kept so that a new load or onCleared can cancel it.
        private var refreshJob: Job? = null
        private val _ticketList: MutableLiveData<TicketListUiState> = MutableLiveData()

        fun getTicketList(): LiveData<TicketListUiState> = _ticketList

        // True when at least one ticket's status equals ItemStatus.OPEN.value; false for an empty
        // list.
        private fun hasOpenTicket(tickets: List<TicketModel>): Boolean =
            tickets.any { it.status == ItemStatus.OPEN.value }

        fun setTicketListError(error: ErrorResult) {
            _ticketList.value =
                TicketListUiState(
                    isLoading = false,
                    errorModel = ErrorModel(error.errorMessage),
                )
        }

        // A null list is treated as a failure and shown with the ticket_send_message_failed
        // string, while an empty list is a success with hasOpenTicket false.
        fun setTicketListSuccess(tickets: List<TicketModel>?) {
            tickets?.let {
                _ticketList.value =
                    TicketListUiState(
                        tickets = it,
                        isLoading = false,
                        hasOpenTicket = hasOpenTicket(it),
                    )
            } ?: run {
                _ticketList.value =
                    TicketListUiState(
                        isLoading = false,
                        errorModel = ErrorModel(applicationContext.getString(R.string.ticket_send_message_failed)),
                    )
            }
        }

        override fun onCleared() {
            super.onCleared()
            refreshJob?.cancel()
        }

        fun loadTickets() {
            // Cancelling first stops the older collection, so a slow earlier response can no
            // longer overwrite the state of the newer request.
            refreshJob?.cancel()
            refreshJob = null
            refreshJob =
                viewModelScope.launch {
                    // launchIn collects the flow in a child of the launched job, so cancelling
                    // refreshJob also cancels the collection; viewModelScope runs on the main
                    // thread, where setting the LiveData value directly is allowed.
                    ticketRepository
                        .loadTickets()
                        .onLoading {
                            _ticketList.value =
                                TicketListUiState(
                                    isLoading = true,
                                )
                        }.onError {
                            setTicketListError(it)
                        }.onSuccess {
                            setTicketListSuccess(it)
                        }.launchIn(this)
                }
        }
    }
