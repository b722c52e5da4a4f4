package com.prilavel.events

import account.work.AccountRepository2
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.android.material.textfield.TextInputLayout
import com.prilavel.badesaba.LocalServer
import com.prilavel.badesaba.PracticalTools
import com.prilavel.badesaba.R
import com.prilavel.badesaba.ReturningStartTest
import com.prilavel.badesaba.TestMyApplication
import com.prilavel.database.room.ApplicationDatabase
import com.prilavel.events.domain.worker.SyncContactsWorker
import com.prilavel.events.domain.worker.SyncEventWorker
import com.prilavel.base.ui.bottomsheet.selectOption.SelectableListBottomSheetFragment
import com.prilavel.events.presentation.ui.activity.EventsActivity
import com.prilavel.events.presentation.ui.details.EventDetailFragment
import com.prilavel.events.presentation.ui.evenLoginRequirment.EventLoginRequirementFragment
import com.prilavel.events.presentation.ui.list.MonthlyEventListFragment
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The events tool asks for a sign-in: its login opens the sign-in sheets, a wrong code is refused with the message, the
 * code sent signs in and the screen starts again with the events list. + opens the add page and its members page: a
 * malformed number is refused, two contacts are saved, chosen and added; the event is saved (after the one-time alarm
 * permissions page) and the participants get its SMS. The contacts worker sends the contacts to the server; the event
 * comes back through the sync worker (as WorkManager runs it) into the app's event tables with its three numbers. The event's row in the list opens its
 * details with the participants; one is removed on the remove page (from the details' menu) and gone after the next sync.
 * A details link without an event id opens the events list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class, qualifiers = "w411dp-h3000dp")
class EventParticipantsAppTest {
    @Test
    fun anEventsParticipantsAreListedBackAndOneRemoved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = ReturningStartTest.startMainScreen()
        LocalServer.start().use { server ->
            PracticalTools.pressTool(main, R.string.events)
            val login = PracticalTools.follow(main, EventsActivity::class.java)
            LocalServer.await { shown(login) is EventLoginRequirementFragment }
            press(login.window.decorView, login.getString(R.string.login)) // the sign-in page's button, by its word
            val verify = LocalServer.sendNumber(login, "09121234567")
            val code = server.sentCode("09121234567")
            ShadowToast.reset()
            LocalServer.enterCode(verify, code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")) // a wrong code: refused
            LocalServer.await { ShadowToast.getLatestToast() != null }
            val refused = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastMessage).text.toString()
            assertTrue(refused, refused.startsWith("wrong verification code") && refused.contains("400")) // the server's message
            assertEquals("", AccountRepository2().loadAccount().authorizationToken)
            LocalServer.enterCode(verify, code)
            // signed in, the screen starts itself again and shows the events
            LocalServer.await { login.isFinishing }
            val events = PracticalTools.follow(login, EventsActivity::class.java)
            LocalServer.await { shown(events) is MonthlyEventListFragment }
            events.findViewById<View>(R.id.fabNew).performClick()
            PracticalTools.idle()
            shown(events).requireView().findViewById<EditText>(R.id.etTitle).setText("Team meeting")
            shown(events).requireView().findViewById<View>(R.id.btnAddMembers).performClick()
            PracticalTools.idle()
            assertNotNull(addMember(events, "Sara", "0912000"))
            assertNull(addMember(events, "Sara", "09120000001"))
            assertNull(addMember(events, "Reza", "09120000002"))
            LocalServer.await { query("SELECT id FROM event_contact").size == 2 }
            assertEquals(listOf("09120000001 added", "09120000002 added"), query("SELECT phoneNumber || ' ' || syncStatus FROM event_contact ORDER BY phoneNumber"))
            val contacts = shown(events).requireView().findViewById<RecyclerView>(R.id.rvMembers)
            LocalServer.await { contacts.childCount == 2 }
            for (i in 0 until 2) contacts.getChildAt(i).findViewById<View>(R.id.cb_item_selected).performClick()
            idle()
            shown(events).requireView().findViewById<View>(R.id.btnAdd).performClick()
            idle()
            val save = shown(events).requireView().findViewById<ViewGroup>(R.id.btnSave).getChildAt(0)
            started(events)
            save.performClick() // the first save asks once for the alarm permissions
            LocalServer.await { started(events).any { it.component?.className == AzanAndAlarmsPermissionsActivity::class.java.name } }
            save.performClick()
            var sms: Intent? = null
            LocalServer.await { sms = started(events).find { it.action == Intent.ACTION_SENDTO }; sms != null }
            assertEquals(listOf("09120000001", "09120000002"), sms!!.data!!.schemeSpecificPart.split(";").sorted())
            LocalServer.await { shown(events) is MonthlyEventListFragment } // saved, the add page goes back to the list

            assertEquals(ListenableWorker.Result.success(), work(SyncContactsWorker::class.java))
            assertEquals(listOf("09120000001 synced", "09120000002 synced"), query("SELECT phoneNumber || ' ' || syncStatus FROM event_contact WHERE serverId IS NOT NULL ORDER BY phoneNumber"))

            assertEquals(ListenableWorker.Result.success(), sync())
            val eventId = query("SELECT id FROM events WHERE title = 'Team meeting'").single().toLong()
            assertEquals(listOf("09120000001", "09120000002", "09121234567"), participants(eventId))

            // the event's row in the list opens its details with the three participants
            LocalServer.await { textView(events.window.decorView, "Team meeting") != null }
            press(events.window.decorView, "Team meeting")
            LocalServer.await { shown(events) is EventDetailFragment }
            val people = shown(events).requireView().findViewById<RecyclerView>(R.id.rv_participants)
            LocalServer.await { people.childCount == 3 }
            assertTrue(texts(shown(events).requireView()).containsAll(listOf("Team meeting", "Sara", "Reza", "09121234567")))
            assertEquals(View.GONE, shown(events).requireView().findViewById<View>(R.id.empty_view).visibility) // the not-found state's back button
            // its menu's remove participant page: Reza unchecked and removed, on the server too
            shown(events).requireView().findViewById<View>(R.id.second_icon_tv).performClick()
            idle()
            val menu = LocalServer.shown(shown(events).childFragmentManager, SelectableListBottomSheetFragment::class.java)
            press(menu.requireDialog().window!!.decorView, events.getString(R.string.remove_participant))
            LocalServer.await { shown(events) is RemoveEventParticipantsFragment }
            val members = shown(events).requireView().findViewById<RecyclerView>(R.id.rv_members)
            LocalServer.await { members.childCount == 2 }
            assertEquals(listOf(events.getString(R.string.cancel), events.getString(R.string.deleteParticipants)),
                listOf(R.id.btn_cancel, R.id.btn_deleteMembers).map { shown(events).requireView().findViewById<TextView>(it).text.toString() })
            row(members, "Reza").findViewById<View>(R.id.cb_item_selected).performClick()
            idle()
            shown(events).requireView().findViewById<View>(R.id.btn_deleteMembers).performClick()
            // the page closes; its collector answers each state of the sync that it restarts (as the compiled original
            // does), so a second answer may close the details page as well
            LocalServer.await { shown(events) !is RemoveEventParticipantsFragment }
            assertEquals(ListenableWorker.Result.success(), sync())
            assertEquals(listOf("09120000001", "09121234567"), participants(eventId))

            val linked = Robolectric.buildActivity(EventsActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://events/detail"))).setup().visible().get()
            LocalServer.await { shown(linked) is MonthlyEventListFragment }
        }
    }

    private fun sync() = work(SyncEventWorker::class.java)

    private fun work(worker: Class<out ListenableWorker>): ListenableWorker.Result =
        TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), worker).build().startWork().get()

    /** The screens started since the last call, oldest first. */
    private fun started(events: EventsActivity): List<Intent> = generateSequence { shadowOf(events).nextStartedActivity }.toList()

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

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list's row that shows the text. */
    private fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }.first { textView(it, text) != null }

    /** Presses the text as a user does: the view under it that answers the press. */
    private fun press(root: View, text: String) {
        var view: View = textView(root, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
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
