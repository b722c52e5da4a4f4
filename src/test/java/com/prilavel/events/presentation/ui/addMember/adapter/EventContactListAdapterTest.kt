package com.prilavel.events.presentation.ui.addMember.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.event.EventContact
import app.di4.AppContextProvider
import app.theme.apply.ThemeResourceManager
import com.prilavel.badesaba.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Picking event members: at most 50 contacts can be selected, and unchecking is always allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventContactListAdapterTest {

    @Test
    fun aFiftyFirstSelectionIsRefusedUntilOneIsUnchecked() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.AppTheme)
        AppContextProvider.setAppContext(context) // what the Application does in onCreate
        ThemeResourceManager.getInstance() // made by the first themed screen
        val contacts = mutableListOf(EventContact(name = "New", phoneNumber = "09120000000"))
        for (i in 1..50) contacts += EventContact(name = "C$i", phoneNumber = "0912000%04d".format(i), isSelected = true)
        val picked = mutableListOf<EventContact>()
        val adapter = EventContactListAdapter()
        adapter.setOnActionListener { action -> if (action is CheckChangedAction) picked += action.item }

        val root = FrameLayout(context)
        val list = RecyclerView(context)
        root.addView(list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.submitList(contacts)
        val width = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)
        root.measure(width, height)
        root.layout(0, 0, 1000, 5000)
        fun check(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.cb_item_selected).performClick()

        check(0)
        assertEquals(emptyList<EventContact>(), picked)
        assertFalse(contacts[0].isSelected)

        check(1)
        check(0)
        assertEquals(listOf("C1" to false, "New" to true), picked.map { it.name to it.isSelected })
    }
}
