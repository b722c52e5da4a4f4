/*
 * Saves the add/edit screen state as an event. After validation it builds an EventModel from one
 * snapshot of the UI state and calls the update or add use case. It then holds the loading state
 * for a minimum time. On success it enqueues a sync worker and navigates to the event list, and on
 * error it shows a dialog. The confirm button moves from LOADING to SUCCESS or ERROR along the
 * way.
 */
package app.events.add

import com.prilavel.events.presentation.ui.add.AddEventViewModel
import app.calendar.event.EventModel
import app.calendar.event.EventRecurrenceModel
import app.calendar.event.ParticipantModel
import app.date.Epoch
import app.event2.OpenEventList
import app.event2.SaveMode
import app.event.DecisionStatus
import app.state.LoadState
import app.coroutine.ErrorResult
import app.coroutine.SuccessResult
import app.ui.text.StringUiText
import app.location3.AppSettings
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.prilavel.events.domain.worker.SyncEventWorker
import kotlinx.coroutines.delay

/**
 * Validates and saves the event, schedules a sync and opens the event list on success.
 */
internal class SaveEventAction(
    private val viewModel: AddEventViewModel,
) {
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        // The checks run in order and stop at the first failure, so a failed validation skips the
        // permission and recurrence checks. Returning here leaves the button state untouched.
        if (!(viewModel.checkValidation() && viewModel.hasNotificationPermission() && viewModel.checkRecurrenceValidation())) {
            return
        }
        viewModel.setConfirmButtonState(LoadState.LOADING)

        // This snapshot feeds both the model and the later navigation arguments, even after the
        // suspending calls below.
        val uiState = viewModel.uiState.value
        val startMillis = uiState.startDate.toMillisAt(uiState.startTime)
        // A missing id is sent as -1, and the end comes from the recurrence's adjustToRecurrence
        // applied to the start millis.
        val eventModel =
            EventModel(
                id = uiState.id ?: -1,
                title = uiState.title,
                start = Epoch(startMillis),
                end = Epoch(uiState.recurrence.adjustToRecurrence(startMillis)),
                recurrence = uiState.recurrence,
                duration = uiState.selectedDuration,
                selectedReminds = uiState.selectedReminds,
                color = uiState.selectedColor,
                participants =
                uiState.participants.map { participant ->
                    ParticipantModel(
                        id = participant.id.toInt(),
                        name = participant.name,
                        phoneNumber = participant.phoneNumber
                    )
                },
                DecisionStatus.NOT_SET,
                null,
                description = uiState.description,
                link = uiState.link,
                location = uiState.location,
                isSmsEnabled = uiState.sendSms,
                shareLink = uiState.shareLink,
                // The add/edit screen is the host's.
                isHost = true
            )
        val resultEvent =
            if (uiState.saveMode().isUpdate()) {
                viewModel.updateEventUseCase(eventModel)
            } else {
                viewModel.addEventUseCase(eventModel)
            }

        // Keep the loading state visible for at least 1.5 seconds
        val elapsedTime = System.currentTimeMillis() - startTime
        // For example, a save that takes 400 ms waits 1100 ms more. One that takes 2000 ms gives a
        // negative remainder, which becomes 0.
        delay(1500L.minus(elapsedTime).takeIf { it > 0 } ?: 0)
        when (resultEvent) {
            is SuccessResult -> {
                // The data may be null, and then the share link, date and time fall back to the
                // snapshot.
                val successResult = resultEvent.data as EventRecurrenceModel?

                if (viewModel.uiState.value.saveMode() == SaveMode.ADD &&
                    viewModel.uiState.value.participants.isNotEmpty()
                ) {
                    // The hint is updated only for a new event with participants, and both
                    // conditions are read from the live state rather than the snapshot.
                    viewModel.updateShowAddEventMemberHintStatus(Unit)
                }

                val context = viewModel.androidApplication
                val syncWorkRequestBuilder =
                    OneTimeWorkRequestBuilder<SyncEventWorker>()
                        .addTag("SyncEvents")
                        .setConstraints(AppSettings.getInstance(context).workConstraints)

                // Expedited sync is requested only on Android 12 and later. When the expedited
                // quota runs out, the work runs as regular work.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    syncWorkRequestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                }

                // The unique name with REPLACE means a still-pending sync from an earlier save is
                // replaced by this request instead of queuing another.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        "SyncEvents",
                        ExistingWorkPolicy.REPLACE,
                        syncWorkRequestBuilder.build()
                    )

                viewModel.setConfirmButtonState(LoadState.SUCCESS)
                // Keeps the success state visible for one second before navigating.
                delay(1000)
                val shareLink = successResult?.shareLink ?: uiState.shareLink ?: ""
                val date = successResult?.startDate ?: uiState.startDate
                val time = successResult?.startTime ?: uiState.startTime
                // The current user's own numbers are left out of the receivers passed to the event
                // list.
                val receiverDataList =
                    uiState.participants.filter { participant ->
                        !viewModel.isCurrentUserUseCase(participant.phoneNumber)
                    }
                viewModel.sendAction(
                    OpenEventList(
                        uiState,
                        shareLink,
                        date,
                        time,
                        receiverDataList.map { participant -> participant.phoneNumber }
                    )
                )
            }

            is ErrorResult -> {
                viewModel.setConfirmButtonState(LoadState.ERROR)
                // Shows the error state briefly first. A null error message gives the dialog an
                // empty text.
                delay(800)
                viewModel.showErrorDialog(StringUiText(resultEvent.exception.message.orEmpty()))
            }
        }
    }
}
