package com.prilavel.events

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import account.work.AccountRepository2
import app.calendar.event.DurationOneHour
import app.calendar.event.EventModel
import app.calendar.event.NoReminder
import app.calendar.event.ParticipantModel
import app.calendar.event.ReminderThirtyMinutesBefore
import app.calendar.event.ThemeDefault
import app.calendar.month.AddEventUseCase
import app.date.Epoch
import app.event.DecisionStatus
import app.events.sync.EventRepository
import com.prilavel.badesaba.LocalServer
import com.prilavel.badesaba.ReturningStartTest
import com.prilavel.badesaba.TestMyApplication
import com.prilavel.database.room.ApplicationDatabase
import com.prilavel.events.domain.worker.SyncEventWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import usecase.DeleteEventParticipantsUseCase

/**
 * An event with two participants, made by the add screen's use case, comes back through the sync worker (as
 * WorkManager runs it) into the app's event tables; a participant removed by the remove screen's use case goes
 * with the next sync. (The event screens themselves can't open yet: their list's injector is missing.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class EventParticipantsAppTest {
    @Test
    fun anEventsParticipantsAreListedBackAndOneRemoved() {
        val main = ReturningStartTest.startMainScreen()
        LocalServer.start().use { server ->
            server.signInFromProfile(main, "09121234567")
            val context = RuntimeEnvironment.getApplication()
            val repository = EventRepository.fromContext(context)
            val start = Epoch(System.currentTimeMillis() + 86_400_000L)
            val event = EventModel(
                -1, "Team meeting", start, start, NoReminder, DurationOneHour.INSTANCE,
                listOf(ReminderThirtyMinutesBefore.INSTANCE), ThemeDefault.INSTANCE,
                listOf(ParticipantModel(name = "Sara", phoneNumber = "09120000001"), ParticipantModel(name = "Reza", phoneNumber = "09120000002")),
                DecisionStatus.NOT_SET, null, "", "", "", false, null, true
            )
            runBlocking { AddEventUseCase(repository, AccountRepository2()).addEvent(event) }

            assertEquals(ListenableWorker.Result.success(), sync())
            val eventId = query("SELECT id FROM events WHERE title = 'Team meeting'").single().toLong()
            assertEquals(listOf("09120000001", "09120000002", "09121234567"), participants(eventId))

            runBlocking { DeleteEventParticipantsUseCase(repository).invoke(eventId, listOf("09120000002"), false) }
            assertEquals(ListenableWorker.Result.success(), sync())
            assertEquals(listOf("09120000001", "09121234567"), participants(eventId))
        }
    }

    private fun sync(): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), SyncEventWorker::class.java).build().startWork().get()

    private fun participants(eventId: Long) = query("SELECT phoneNumber FROM participant WHERE eventId = $eventId ORDER BY phoneNumber")

    private fun query(sql: String): List<String> {
        val database = ApplicationDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
        database.query(sql).use { cursor ->
            val values = ArrayList<String>()
            while (cursor.moveToNext()) values.add(cursor.getString(0))
            return values
        }
    }
}
