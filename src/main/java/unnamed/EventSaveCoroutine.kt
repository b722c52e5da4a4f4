/*
 * Validates the event form held in the view model, then adds or updates the event and reports the
 * outcome as UI events. Each failed check sets a validation state or sends an event, then returns
 * before anything is saved. Once the checks pass, the state is read again to build the entity. The
 * loading status moves from LOADING to SUCCESS or ERROR, with delays so each stage stays visible
 * before the final Saved or ShowError event is sent.
 */
package unnamed

import android.util.Patterns
import com.prilavel.badesaba.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.Locale

class EventSaveCoroutine(val viewModel: EventViewModel) : suspend (CoroutineScope) -> Unit {
     override suspend operator fun invoke(scope: CoroutineScope) {
        // The start time is taken first so the loading wait below can subtract the time already
        // spent on validation and saving.
        val startTime = System.currentTimeMillis()
        val currentState = viewModel.uiState.value

        // Validate title
        if (currentState.title.trim().length < 3) {
            // A title shorter than three characters after trimming sets only the title error and
            // stops. For example, "ab " trims to "ab".
            viewModel.validationState.value =
                ValidationState(
                    titleError = UiText.StringUiText(R.string.event_short_title_error)
                )
            return
        }

        // Validate link; an empty link is accepted
        val isValidUrl = if (currentState.link.isBlank()) {
            true
        } else {
            // The link is trimmed and lowercased with Locale.ROOT before matching, so the result
            // does not depend on the device language.
            Patterns.WEB_URL.matcher(currentState.link.trim().lowercase(Locale.ROOT)).matches()
        }
        if (!isValidUrl) {
            viewModel.validationState.value =
                ValidationState(
                    linkError = UiText.StringUiText(R.string.link_error)
                )
            return
        }

        // Clearing both errors here removes any message left over from an earlier failed attempt.
        viewModel.validationState.value = ValidationState()

        // Reminders need the notification channel and the alarm permission
        val permissionChecker = viewModel.alarmPermissionChecker
        // This check runs only when reminders exist. It stops if the alarm channel is disabled, or
        // if the permission is missing and has not been asked for yet. Once the permission has
        // been asked for, a missing permission alone no longer blocks saving.
        if (currentState.reminders.isNotEmpty() &&
            (!NotificationUtils.isChannelEnabled(viewModel.getString(R.string.alarm_notify_channel_id)) ||
                (!permissionChecker.isGranted() && !viewModel.permissionRequested))
        ) {
            viewModel.sendEvent(
                EventUiEvent.RequestPermissions(
                    PermissionStatus(
                        permissionChecker.isGranted(),
                        NotificationUtils.areNotificationsEnabled(),
                        NotificationUtils.isChannelEnabled(viewModel.getString(R.string.alarm_notify_channel_id)),
                        !viewModel.permissionRequested
                    )
                )
            )
            return
        }

        // The recurrence must have at least one occurrence after the start
        val recurrence = currentState.recurrence
        val start = Timestamp(currentState.date.toEpochMillis(currentState.time))
        // The end time comes from the recurrence rule given the start millis. A range with no
        // first occurrence from the start is rejected.
        val end = TimeUtils.toTimestamp(recurrence.endTime(start.millis))
        val isRangeValid = RecurrenceRange(recurrence, start, end).firstOccurrence(start) != null
        if (!isRangeValid) {
            viewModel.sendEvent(
                EventUiEvent.ShowError(UiText.StringUiText(R.string.invalid_end_recurrence_date_start_date))
            )
            return
        }

        viewModel.setLoadingStatus(LoadingStatus.LOADING)
        // The entity is built from a fresh read of the state rather than from currentState.
        val state = viewModel.uiState.value
        val startMillis = state.date.toEpochMillis(state.time)
        val attachments = state.attachments.map { AttachmentItem(it.id.toInt(), it.name, it.path) }
        val event = EventEntity(
            state.id ?: -1L,
            state.title,
            Timestamp(startMillis),
            Timestamp(state.recurrence.endTime(startMillis)),
            state.recurrence,
            state.category,
            state.reminders,
            state.alarmType,
            attachments,
            SyncState.NOT_SET,
            null,
            state.description,
            state.link,
            state.location,
            state.allDay,
            state.color,
            true
        )

        val isUpdate = state.mode() == EventFormState.Mode.UPDATE
        val result = if (isUpdate) {
            viewModel.updateEventUseCase.executeSuspending(event)
        } else {
            viewModel.addEventUseCase.executeSuspending(event)
        }

        // Keep the loading state visible for at least 1.5 seconds
        delay(maxOf(1500L - (System.currentTimeMillis() - startTime), 0L))

        // A result that is neither Success nor Failure leaves the status at LOADING and sends no
        // event.
        if (result is DataResult.Success) {
            val saved = result.data as SavedEvent?
            val latest = viewModel.uiState.value
            // The draft is cleared only for a new event that has attachments, checked against the
            // state as it is after saving.
            if (latest.mode() == EventFormState.Mode.ADD && latest.attachments.isNotEmpty()) {
                viewModel.clearDraftUseCase.execute(Unit)
            }
            AppRefreshHelper.refresh(viewModel.application)
            viewModel.setLoadingStatus(LoadingStatus.SUCCESS)
            delay(1000L)

            // Values from the saved event take priority over the form state, and a missing color
            // falls back to an empty string.
            val color = saved?.color ?: state.color ?: ""
            val date = saved?.date ?: state.date
            val time = saved?.time ?: state.time
            // Attachments whose path starts with the current date are left out
            val pendingPaths = state.attachments
                .filter {
                    // The prefix is the first ten characters of the current date's text, and the
                    // match is case-sensitive.
                    !it.path.startsWith(
                        (viewModel.dateFilter.source as CalendarProvider).currentDate().toText().take(10),
                        false
                    )
                }
                .map { it.path }
            viewModel.sendEvent(EventUiEvent.Saved(state, color, date, time, pendingPaths))
        }

        // A failure sets ERROR, waits 800 ms, then sends ShowError; a null error message gives a
        // null text.
        if (result is DataResult.Failure) {
            val error = result.error
            viewModel.setLoadingStatus(LoadingStatus.ERROR)
            delay(800L)
            val message = error.message
            viewModel.sendEvent(EventUiEvent.ShowError(message?.let { UiText.DynamicUiText(it) }))
        }
    }
}
