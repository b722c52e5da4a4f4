package com.prilavel.events

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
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
import com.google.android.material.textfield.TextInputLayout
import com.prilavel.badesaba.LocalServer
import com.prilavel.badesaba.PracticalTools
import com.prilavel.badesaba.R
import com.prilavel.badesaba.ReturningStartTest
import com.prilavel.badesaba.TestMyApplication
import com.prilavel.database.room.ApplicationDatabase
import com.prilavel.events.domain.worker.SyncContactsWorker
import com.prilavel.events.domain.worker.SyncEventWorker
import com.prilavel.events.presentation.ui.activity.EventsActivity
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import usecase.DeleteEventParticipantsUseCase
import java.time.Duration

/**
 * From the events tool, + opens the add page and its members page: a malformed number is refused, two contacts are
 * saved and the contacts worker sends them to the server. An event with two participants, made by the add screen's
 * use case, comes back through the sync worker (as WorkManager runs it) into the app's event tables; a participant
 * removed by the remove screen's use case goes with the next sync. (The members page lists only the chosen members,
 * not the saved contacts, so participants can't be chosen on the screens yet.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class EventParticipantsAppTest {
    @Test
    fun anEventsParticipantsAreListedBackAndOneRemoved() {
        val main = ReturningStartTest.startMainScreen()
        LocalServer.start().use { server ->
            server.signInFromProfile(main, "09121234567")
            PracticalTools.pressTool(main, R.string.events)
            val events = PracticalTools.follow(main, EventsActivity::class.java)
            PracticalTools.idle()
            events.findViewById<View>(R.id.fabNew).performClick()
            PracticalTools.idle()
            shown(events).requireView().findViewById<View>(R.id.btnAddMembers).performClick()
            PracticalTools.idle()
            assertNotNull(addMember(events, "Sara", "0912000"))
            assertNull(addMember(events, "Sara", "09120000001"))
            assertNull(addMember(events, "Reza", "09120000002"))
            LocalServer.await { query("SELECT id FROM event_contact").size == 2 }
            assertEquals(listOf("09120000001 added", "09120000002 added"), query("SELECT phoneNumber || ' ' || syncStatus FROM event_contact ORDER BY phoneNumber"))
            assertEquals(ListenableWorker.Result.success(), work(SyncContactsWorker::class.java))
            assertEquals(listOf("09120000001 synced", "09120000002 synced"), query("SELECT phoneNumber || ' ' || syncStatus FROM event_contact WHERE serverId IS NOT NULL ORDER BY phoneNumber"))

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

    private fun sync() = work(SyncEventWorker::class.java)

    private fun work(worker: Class<out ListenableWorker>): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), worker).build().startWork().get()

    private fun shown(events: EventsActivity): Fragment = events.supportFragmentManager.findFragmentById(R.id.container)!!

    /** Types a member into the members page's sheet and applies it: the number's error, or null when the sheet closed. */
    private fun addMember(events: EventsActivity, name: String, phone: String): CharSequence? {
        shown(events).requireView().findViewById<View>(R.id.vAddMember).performClick()
        idle()
        val sheet = LocalServer.shown(events.supportFragmentManager, AddUpdateEventMemberBottomSheet::class.java)
        val dialog = sheet.requireDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(name)
        dialog.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        dialog.findViewById<View>(R.id.btnApply).performClick()
        idle()
        val error = sheet.dialog?.findViewById<TextInputLayout>(R.id.til_phone_number)?.error ?: return null
        sheet.dismiss()
        idle()
        return error
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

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
