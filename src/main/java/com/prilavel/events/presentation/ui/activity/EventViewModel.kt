/*
 * Turns an incoming deep-link URI into an event screen model and emits the fragments to show for
 * it as navigation actions. Creating the view model also queues a background event sync.
 * manageIntentData parses the URI's last path segment and query parameters into AddEvent,
 * EventDetail, EventList or Search and stores the result in args. It then sends either the
 * login-requirement screen or the fragments built by navigateToInitialFragment, depending on
 * whether a profile id exists. Actions pass through a buffered channel that the activity collects
 * as a flow, so an action sent before collection starts waits in the buffer.
 */
package com.prilavel.events.presentation.ui.activity

import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.events.domain.worker.SyncEventWorker
import com.prilavel.events.presentation.ui.add.AddEventFragment
import com.prilavel.events.presentation.ui.details.EventDetailFragment
import com.prilavel.events.presentation.ui.evenLoginRequirment.EventLoginRequirementFragment
import com.prilavel.events.presentation.ui.list.MonthlyEventListFragment
import com.prilavel.events.presentation.ui.search.EventSearchFragment
import app.date.Epoch
import app.date.StructDay
import app.date.TimeOfDay
import app.navigation2.NavigateTo
import app.navigation2.NavigationAction
import app.event2.AddEvent
import app.event2.EventDetail
import app.event2.EventList
import app.event2.EventModel
import app.event2.Search
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.profile2.ProfileIdCheck
import app.location3.AppSettings
import java.util.Calendar
import java.util.TimeZone

class EventViewModel constructor(
    application: Application,
    private val isUserLoginUseCase: ProfileIdCheck
) : BaseViewModel(application) {

    /**
     * Buffered so that sendAction does not wait for a collector; receiveAsFlow hands each action
     * to exactly one collector, so an action is consumed once and not replayed to a later one.
     */
    private val _navigation = Channel<NavigationAction>(Channel.BUFFERED)
    val navigation = _navigation.receiveAsFlow()

    /**
     * Parsed screen model from the last handled URI; while it is non-null, later non-forced calls
     * to manageIntentData are ignored.
     */
    var args: EventModel? = null

    init {
        // Uses a unique work name with REPLACE, so each new view model replaces any sync work
        // still pending under "SyncEvents" instead of queueing a second one.
        val syncWorkRequest = OneTimeWorkRequestBuilder<SyncEventWorker>()
            .addTag("SyncEvents")
            .setConstraints(AppSettings.getInstance(application).workConstraints)
            .apply {
                // On Android 12 and later the work is expedited, and it runs as ordinary work once
                // the expedited quota is used up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                }
            }.build()

        WorkManager.getInstance(application).enqueueUniqueWork(
            "SyncEvents", ExistingWorkPolicy.REPLACE, syncWorkRequest
        )
    }

    fun manageIntentData(uri: Uri?, force: Boolean = false) {

        // With the view model outliving a recreated activity, setupView calls this again without
        // force, and this guard keeps the screen from being rebuilt; onNewIntent passes force to
        // handle a new link.
        if (args != null && !force) return

        // An absent or unrecognised URI falls back to a list with no year, month or day.
        args = parseIntentUri(uri) ?: EventList(year = null, month = null, day = null)

        // The parsed args are kept even when no profile id exists; only the login-requirement
        // fragment is shown then.
        if (!isUserLoginUseCase.hasProfileId()) {
            sendAction(
                NavigateTo(
                    fragments = arrayListOf(EventLoginRequirementFragment())
                )
            )
        } else {
            sendAction(
                NavigateTo(
                    fragments = navigateToInitialFragment(args!!)
                )
            )
        }
    }

    /**
     * Returns null for a null URI, for a detail link without a numeric id, and for an unknown
     * segment without a numeric id or event_id.
     */
    private fun parseIntentUri(uri: Uri?): EventModel? {
        return uri?.let { uriParam ->
            val uriString = uriParam.toString()
            // The trailing slash is trimmed so that a path ending in "/list/" still yields "list"
            // as its last segment instead of an empty one.
            val cleanString = uriString.trimEnd('/')
            val newUri = Uri.parse(cleanString)
            val path = newUri.path ?: ""

            // Last path segment, cut at the first '?' of the path
            val start = path.lastIndexOf('/') + 1
            // For a path "/x/list", start is 3 and end is 7, giving the segment "list".
            val end = path.indexOf('?').takeIf { it != -1 } ?: path.length
            val segment = if (start <= end) path.substring(start, end) else ""

            when (segment) {
                "add" -> {
                    val dateEpoch = newUri.getQueryParameter("date")?.toLongOrNull()
                    val startDateLegacy = newUri.getQueryParameter("startDate")

                    // A numeric "date" epoch wins; the legacy "startDate" text is parsed only when
                    // "date" is missing or not a number.
                    val date = dateEpoch?.let { Epoch(it).toStructMonth() }
                        ?: startDateLegacy?.let { EventLinkDate.parseDate(it) }

                    // The same numeric "date" also supplies the time of day; "startTime" is read
                    // only when "date" is absent or not numeric.
                    val startTimeEpoch = newUri.getQueryParameter("date")?.toLongOrNull()
                    val startTime = startTimeEpoch?.let { Epoch(it).toStructTime() }
                        ?: newUri.getQueryParameter("startTime")?.let { timeStr ->
                            val parts = timeStr.split(":")
                            // "9:30" gives 09:30:00 and "9:30:15" gives 09:30:15; a missing or
                            // non-numeric third part becomes second 0.
                            if (parts.size >= 2 && parts[0].toIntOrNull() != null && parts[1].toIntOrNull() != null) {
                                TimeOfDay(
                                    hour = parts[0].toInt(),
                                    minute = parts[1].toInt(),
                                    second = parts.getOrNull(2)?.toIntOrNull() ?: 0
                                )
                            } else {
                                // A "startTime" without a ':' or without a numeric hour and minute
                                // falls back to the current time in the default zone.
                                val zone = TimeZone.getDefault()
                                val cal = Calendar.getInstance(zone)
                                TimeOfDay(
                                    hour = cal.get(Calendar.HOUR_OF_DAY),
                                    minute = cal.get(Calendar.MINUTE),
                                    second = cal.get(Calendar.SECOND),
                                    timeZone = zone
                                )
                            }
                        }

                    // Alarms are split on commas and trimmed, so "10, 30" becomes ["10", "30"];
                    // sms accepts only the exact text "true" or "false", so "TRUE" gives null.
                    AddEvent(
                        id = newUri.getQueryParameter("id")?.toLongOrNull(),
                        title = newUri.getQueryParameter("event_title"),
                        date = date,
                        time = startTime,
                        duration = newUri.getQueryParameter("duration"),
                        alarms = newUri.getQueryParameter("alarm")?.split(",")?.map { it.trim() },
                        sendSms = newUri.getQueryParameter("sms")?.toBooleanStrictOrNull(),
                        color = newUri.getQueryParameter("color")?.toIntOrNull(),
                        rrule = newUri.getQueryParameter("rrule"),
                        location = newUri.getQueryParameter("location"),
                        link = newUri.getQueryParameter("link"),
                        description = newUri.getQueryParameter("desc")
                    )
                }

                "detail" -> {
                    // event_id is preferred over id here; if neither is a number, null is
                    // returned and the default list is used.
                    val eventId = newUri.getQueryParameter("event_id")?.toLongOrNull()
                        ?: newUri.getQueryParameter("id")?.toLongOrNull()
                        ?: return null

                    // The parameter may hold epoch milliseconds or a date string.
                    val dateEpochOrTs = newUri.getQueryParameter("date")
                    val date = dateEpochOrTs?.let { input ->
                        val ts = input.toLongOrNull()
                        // A numeric date is read as epoch milliseconds; any other text goes to
                        // EventLinkDate.parseDate.
                        if (ts != null) {

                            // The timestamp is resolved to a calendar day in the device's default
                            // zone, so one instant can fall on different days in different zones.
                            val cal = java.util.Calendar.getInstance(TimeZone.getDefault())
                            cal.timeInMillis = ts
                            val year = cal.get(java.util.Calendar.YEAR)
                            // Calendar months start at 0, so March comes back as 2 and is stored
                            // as 3.
                            val month = cal.get(java.util.Calendar.MONTH) + 1
                            val day = cal.get(java.util.Calendar.DAY_OF_MONTH)

                            StructDay(
                                month = month,
                                day = day,
                                year = year,
                                timeZone = TimeZone.getDefault(),
                                cachedMillis = ts
                            ).toMonth()
                        } else {

                            EventLinkDate.parseDate(input)
                        }
                    }

                    EventDetail(
                        eventId = eventId,
                        date = date
                    )
                }

                "list" -> {
                    val epochDate = newUri.getQueryParameter("date")?.toLongOrNull()?.let { epoch ->
                        Epoch(epoch).toStructMonth()
                    }

                    // Each field takes the epoch date's value when there is one and otherwise its
                    // own "year", "month" or "day" parameter.
                    val year = epochDate?.year
                        ?: newUri.getQueryParameter("year")?.toIntOrNull()
                    val month = epochDate?.month
                        ?: newUri.getQueryParameter("month")?.toIntOrNull()
                    val day = epochDate?.day
                        ?: newUri.getQueryParameter("day")?.toIntOrNull()

                    EventList(
                        year = year,
                        month = month,
                        day = day,
                    )
                }

                "search" -> {
                    Search(
                        query = newUri.getQueryParameter("query")
                    )
                }

                else -> {
                    (newUri.getQueryParameter("id")?.toLongOrNull()
                        ?: newUri.getQueryParameter("event_id")?.toLongOrNull())?.let {
                        EventDetail(
                            eventId = it,
                            date = null
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the fragment stack for a screen model; add and detail screens get a monthly list at
     * the event's date underneath, which yields a two-fragment list that the activity adds
     * together.
     */
    private fun navigateToInitialFragment(args: EventModel): ArrayList<Fragment> {
        val fragments = arrayListOf<Fragment>()
        when (args) {
            is AddEvent -> {
                fragments.addAll(
                    arrayListOf(
                        MonthlyEventListFragment.newInstance(
                            EventList(
                                year = args.date?.year,
                                month = args.date?.month,
                                day = args.date?.day
                            )
                        ),
                        AddEventFragment.newInstance(args)
                    )
                )
            }

            is EventDetail -> {
                fragments.addAll(
                    arrayListOf(
                        MonthlyEventListFragment.newInstance(
                            EventList(
                                year = args.date?.year,
                                month = args.date?.month,
                                day = args.date?.day
                            )
                        ),
                        EventDetailFragment.newInstance(args)
                    )
                )
            }

            is EventList -> {
                fragments.add(
                    MonthlyEventListFragment.newInstance(args)
                )
            }

            is Search -> {
                // Search has no factory here, so its model is put directly under the "eventArgs"
                // key.
                fragments.add(
                    EventSearchFragment().apply {
                        arguments = Bundle().apply { putSerializable("eventArgs", args) }
                    }
                )
            }

            else -> {
                fragments.add(
                    MonthlyEventListFragment.newInstance(
                        args as EventList
                    )
                )
            }
        }
        return fragments
    }

    /**
     * Launched in viewModelScope so callers need not suspend; pending sends are cancelled when the
     * view model is cleared.
     */
    fun sendAction(action: NavigationAction) {
        viewModelScope.launch {
            _navigation.send(action)
        }
    }
}
