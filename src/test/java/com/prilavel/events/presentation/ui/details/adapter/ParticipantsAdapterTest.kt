package com.prilavel.events.presentation.ui.details.adapter

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.event.ParticipantModel
import app.di4.AppContextProvider
import app.event.DecisionStatus
import com.prilavel.badesaba.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The event's participant rows: who sees the numbers, and which rows hand a tap on to the message sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParticipantsAdapterTest {
    private val rows = listOf(
        ParticipantModel(name = "Ali", phoneNumber = "09120000001", isHost = true, participationStatus = DecisionStatus.ACCEPT),
        ParticipantModel(name = "Sara", phoneNumber = "09120000002", participationStatus = DecisionStatus.REJECT, participationMessage = "Busy"),
        ParticipantModel(name = null, phoneNumber = "09120000003"),
    )

    private fun show(adapter: ParticipantsAdapter): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        AppContextProvider.setAppContext(context) // what the Application does in onCreate
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.submitList(rows)
        val spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 2000, 2000)
        return list
    }

    private fun RecyclerView.text(position: Int, id: Int): TextView =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    @Test
    fun hostSeesNumbersAndOpensOnlyRowsWithAMessage() {
        val opened = mutableListOf<ParticipantModel>()
        val list = show(ParticipantsAdapter(isHost = true) { opened += it })
        assertEquals("Event host name", list.text(0, R.id.tv_contact_phone_number).text)
        assertEquals("09120000002", list.text(1, R.id.tv_contact_phone_number).text)
        assertEquals("Event no name", list.text(2, R.id.tv_contact_name).text)
        for (position in 0..2) list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertEquals(listOf(rows[1]), opened)

        val opened2 = mutableListOf<ParticipantModel>()
        val guestList = show(ParticipantsAdapter(isHost = false) { opened2 += it })
        assertEquals(View.GONE, guestList.text(1, R.id.tv_contact_phone_number).visibility)
        guestList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(emptyList<ParticipantModel>(), opened2)
    }
}
