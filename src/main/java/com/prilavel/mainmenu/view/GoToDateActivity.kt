/*
 * Opens the calendar screen at once, then acts on the launching link after a delay and finishes.
 * If the link's query is not empty, selectADateInCalendar reads type, year, month, day and
 * weekIndex. It passes them in an OccasionsShowingModel to OccasionCalendarUpdater, whose callback
 * finishes the activity. With no link or an empty query, showGotoDialog posts a GoToDateEvent
 * instead.
 */
package com.prilavel.mainmenu.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.calendar.occasion.OccasionCalendarUpdater
import app.multi.EventChannel
import com.prilavel.base.ui.structure.BaseActivity
import com.prilavel.base.util.manageuri.UriQueryParser
import com.prilavel.calendar.ui.activity.CalendarActivity
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel
import models.GoToDateEvent

class GoToDateActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val calendarIntent = Intent(this, CalendarActivity::class.java)
        startActivity(calendarIntent)

        // also runs only when data is present. When data is absent, uri is null and the next line
        // shows the dialog, so only one of the two paths starts.
        val uri = intent.data?.also {
            if (UriQueryParser(it).query.isNotEmpty()) {
                selectADateInCalendar()
            } else showGotoDialog()
        }
        if (uri == null) showGotoDialog()
    }

    private fun selectADateInCalendar() {
        val uriQueryParser = UriQueryParser(intent.data)

        // Absent parameters become -1. A non-numeric value ignores the link and finishes.
        val type = uriQueryParser.lookup(TYPE, "-1").toIntOrNull() ?: return finish()
        val year = uriQueryParser.lookup(YEAR, "-1").toIntOrNull() ?: return finish()
        val month = uriQueryParser.lookup(MONTH, "-1").toIntOrNull() ?: return finish()
        val day = uriQueryParser.lookup(DAY, "-1").toIntOrNull() ?: return finish()
        val weekIndex = uriQueryParser.lookup(WEEK_INDEX, "-1").toIntOrNull() ?: return finish()

        // Values that fell back to -1 go into the model unchanged.
        Handler().postDelayed({
            // The model holds the month in occasionId, the day in month, the week index in day
            // and the year in sequence, as OccasionCalendarUpdater reads them.
            val occasionShow = OccasionsShowingModel().apply {
                this.calType = type
                this.occasionId = month
                this.month = day
                this.day = weekIndex
                this.sequence = year
            }

            // The lambda passed to the updater finishes this activity, so the activity stays open
            // until that callback runs.
            val calendarUpdater = OccasionCalendarUpdater(this, {
                finish()
            })

            calendarUpdater.updateCalendarInfo(occasionShow)

        }, 1500)
    }

    private fun showGotoDialog() {
        // After 2000 ms, posts the go-to-date event on the actions channel, then finishes.
        Handler().postDelayed({
            EventChannel.getActions()
                .post(GoToDateEvent())
            finish()
        }, 2000)
    }

    /**
     * Query parameter names read by selectADateInCalendar.
     */
    companion object {
        const val YEAR = "year"
        const val MONTH = "month"
        const val DAY = "day"
        const val TYPE = "type"
        const val WEEK_INDEX = "weekIndex"
    }
}
