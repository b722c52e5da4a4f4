/*
 * Enqueues a one-time sync, then collects the sync work's updates, handing each one to a
 * WorkInfoCollector built from this view model and both flags.
 */
package app.participant.ui

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel
import sync.events.SyncEventScheduler
import events.participants.WorkInfoCollector

suspend fun AddEventParticipantViewModel.collectParticipants(
	refreshParticipantsAfterSynchronizing: Boolean,
	addParticipantsAfterSynchronizing: Boolean
) {
	SyncEventScheduler.enqueueOneTimeSync(myApplication)
	// collect suspends the caller for as long as the observed flow keeps emitting.
	SyncEventScheduler.observeSyncWork(myApplication)
		.collect(
			WorkInfoCollector(
				refreshParticipantsAfterSynchronizing,
				this,
				addParticipantsAfterSynchronizing,
				1
			)
		)
}
