/*
 * Packs many unrelated one-argument callbacks into a single Function1, picking the body by an
 * integer kind fixed at construction together with the captured object. Most kinds take a UI state
 * or adapter action and push its fields into the captured screen, calling its setup or view-model
 * methods in a fixed order. A few kinds are pure transforms that return a value: a list membership
 * test, a substring, a regex character escape, a collection element label and an SQL values row.
 * The only state is the captured object and the kind, so each instance must be built with the
 * captured type its kind expects.
 */
package unnamed

import cyvator.CyvaTorUiState
import analytics.AnalyticsProvider
import app.logging.ElementType
import app.logging.ScreenName
import appInfo.AppInfoUiState
import ads.banner2.BannerAdController
import calendarmonth.MonthModel
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileActivity
import com.prilavel.badesaba.databinding.SearchResultItemLayoutBinding
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment
import com.prilavel.events.presentation.ui.addMember.adapter.CheckChangedAction
import com.prilavel.events.presentation.ui.addMember.adapter.EditAction
import com.prilavel.events.presentation.ui.addMember.adapter.EventMemberAdapterBase
import com.prilavel.events.presentation.ui.addMember.adapter.MoreAction
import com.prilavel.events.presentation.ui.list.MonthlyEventListFragment
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment
import com.prilavel.events.presentation.ui.search.EventSearchFragment
import com.prilavel.notificationconfiguraton.ui.NotificationConfigurationActivity
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment
import com.prilavel.qibla.ui.sensor.QiblaSensorFragment
import com.prilavel.report.data.model.request.ReportRequestModel
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings.PrayTimeQuickSettingsFragment
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment
import com.prilavel.setting.ui.fragment.selectSound.sortBottomsheet.SortBottomSheet
import com.prilavel.test.ui.appinfo.AppInfoTestFragment
import com.prilavel.test.ui.log.LogInfoTestFragment
import com.prilavel.test.ui.search.SearchTestFragment
import com.prilavel.ticket.ui.add_new_ticket_bottom_sheet.NewTicketBottomSheetFragment
import com.prilavel.ticket.ui.tickets_list_screen.TicketsListFragment
import com.prilavel.webview.ui.webview.GeneralWebViewFragment
import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsActivity
import app.calendar.event.EventContact
import app.notification.settings.UiState
import eventlog.EventLogType
import app.search2.EventRecurrenceInfo
import kotlin.jvm.internal.Lambda
import app.notification.click.NotificationDateState
import app.setting.prayer.PrayTimesUiState
import app.db.ProfileTable
import app.account.UnauthorizedProfileUiState
import app.search.model2.SearchTestFragmentUiState
import app.settings.model.SoundModel
import app.tickets.TicketListUiState
import app.ui.coroutines.setVisible
import app.webview.state.WebViewConfigUiState
import app.widget3.ReligiousTimesWidgetState

/**
 * Single-argument callback whose behaviour is selected by [kind]; [captured] holds the
 * object the callback works on.
 */
class FragmentCallbackLambda(
    val captured: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each kind casts captured and obj to fixed types, so pairing a kind with the wrong objects
     * throws ClassCastException. Kinds 2, 15, 17, 19 and 23 return a value; the rest return
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // The kind is matched on every call; any value without its own branch, including 1, 28 and
        // negatives, falls to the else branch, which needs an AppInfoUiState and an
        // AppInfoTestFragment.
        return when (kind) {
            0 -> {
                // Kind 0 forwards the contact to the captured function, drops that function's
                // result and returns Unit.
                val contact = obj as EventContact
                (captured as Function1<EventContact, Any?>).invoke(contact)
                Unit
            }
            2 -> {
                // Kind 2 is true only when the sound id is at least 1000 and also appears in the
                // captured list; for example, id 1005 in the list gives true, while id 5 in the
                // list gives false.
                val id = (obj as SoundModel).id
                val list = captured as List<*>
                id >= 1000 && list.contains(id)
            }
            3 -> {
                // Kind 3 builds a text report: four capability lines, a star separator, then for
                // each report its date, feature and meta, followed by its nested events.
                val sb = StringBuilder()
                val logInfoTestFragment = captured as LogInfoTestFragment
                sb.append("collectPlayer:" + logInfoTestFragment.canCollectPlayerInfo())
                sb.append("\n")
                sb.append("collectWidget:" + logInfoTestFragment.canCollectWidgetInfo())
                sb.append("\n")
                sb.append("sendPlayer:" + logInfoTestFragment.getFeaturesShouldSendToServer())
                sb.append("\n")
                sb.append("sendWidget:" + logInfoTestFragment.getFeaturesShouldSendToServerWidget())
                sb.append("\n****************************")
                // An empty reportList leaves only the four header lines and the separator.
                for (featureReportsRequestModel in (obj as ReportRequestModel).reportList) {
                    sb.append("\n")
                    // Report and event timestamps both pass through getExactDate before they are
                    // shown.
                    sb.append("date : " + logInfoTestFragment.getExactDate(featureReportsRequestModel.date) + " \n")
                    sb.append("feature : " + featureReportsRequestModel.feature + " \n")
                    sb.append("featureMeta : " + featureReportsRequestModel.featureMeta + " \n\n")
                    sb.append("eventList :")
                    for (eventReportsRequestModel in featureReportsRequestModel.events) {
                        sb.append("\n")
                        sb.append("date : " + logInfoTestFragment.getExactDate(eventReportsRequestModel.date) + " \n")
                        sb.append("event : " + eventReportsRequestModel.event + " \n")
                        sb.append("eventMeta : " + eventReportsRequestModel.eventMeta + " \n")
                    }
                    sb.append("---------------------------------------------")
                }
                // When mBinding is null the report is still built but never shown.
                val tvLogInfo = logInfoTestFragment.mBinding?.tvLogInfo
                if (tvLogInfo != null) {
                    tvLogInfo.text = sb
                }
                Unit
            }
            4 -> {
                // Number.toInt drops any fractional part, so a value of 2.9 selects item 2.
                val intValue = (obj as Number).toInt()
                val sortBottomSheet = captured as SortBottomSheet
                // The listener receives the index before dismissNow removes the sheet
                // synchronously.
                sortBottomSheet.selectionItemListener.invoke(intValue)
                sortBottomSheet.dismissNow()
                Unit
            }
            5 -> {
                val intValue2 = (obj as Number).toInt()
                // The selection goes to the captured sheet's own onItemSelected, then it is dismissed.
                val onItemSelected = (captured as NewTicketBottomSheetFragment).onItemSelected
                // With no onItemSelected set, the selection is dropped, but the sheet is still
                // dismissed.
                onItemSelected?.invoke(intValue2)
                (captured as NewTicketBottomSheetFragment).dismissNow()
                Unit
            }
            6 -> {
                val webViewConfigUiState = obj as WebViewConfigUiState
                val generalWebViewFragment = captured as GeneralWebViewFragment
                // The toolbar title is set before the URL is opened, and openWithChrome passes
                // through unchanged.
                generalWebViewFragment.setupToolbar(webViewConfigUiState.title)
                generalWebViewFragment.openUrl(webViewConfigUiState.link, webViewConfigUiState.openWithChrome)
                Unit
            }
            7 -> {
                val month = obj as MonthModel
                (captured as MonthlyEventListFragment).viewModel.selectMonth(month)
                Unit
            }
            8 -> {
                val eventRecurrenceInfo = obj as EventRecurrenceInfo
                val eventSearchFragment = captured as EventSearchFragment
                val eventType = EventLogType.SEARCH_RESULT_CLICK
                // The search-result click is logged under "eventManagement" before the detail
                // screen opens.
                Analytics2.logClickEvent("eventManagement", eventType.eventName, null)
                // Both the event id and this result's startDate are passed, so the detail screen
                // gets the specific occurrence as well as the event.
                eventSearchFragment.openEventDetailFragment(eventRecurrenceInfo.event.id, eventRecurrenceInfo.startDate)
                Unit
            }
            9 -> {
                val text = obj as String
                val tvPath = (captured as SearchResultItemLayoutBinding).tvPath
                // Kind 9 shows the path view first, then sets its text and marks it selected.
                tvPath.setVisible()
                tvPath.text = text
                tvPath.isSelected = true
                Unit
            }
            10 -> {
                val state = obj as CyvaTorUiState
                val cyvaTorDetailFragment = captured as CyvaTorDetailFragment
                // Kind 10 pushes all five state fields to the detail fragment on every emission,
                // in this order, whether or not they changed.
                cyvaTorDetailFragment.setUpRecyclerView(state.logs)
                cyvaTorDetailFragment.sendLogForSupport(state.canSendLog)
                cyvaTorDetailFragment.showLoading(state.loading)
                cyvaTorDetailFragment.showNoInternetError(state.noInternet)
                cyvaTorDetailFragment.showShareLogStatusDialog(state.shareLogStatus)
                Unit
            }
            11 -> {
                (captured as NotificationConfigurationActivity).updateUi((obj as NotificationDateState).configs)
                Unit
            }
            12 -> {
                val action = obj as EventMemberAdapterBase
                val removeEventParticipantsFragment = captured as RemoveEventParticipantsFragment
                // In kind 12 a checked member is taken off the deletion list and an unchecked one
                // is put on it, the opposite mapping to kind 22.
                if (action is CheckChangedAction) {
                    val item = action.item
                    if (item.isSelected) {
                        removeEventParticipantsFragment.viewModel.removeParticipantFromDeletedList(item)
                    } else {
                        removeEventParticipantsFragment.viewModel.addParticipantToDeletedListList(item)
                    }
                } else if (action is EditAction) {
                    removeEventParticipantsFragment.showAddEditEventMemberBottomSheet(action.item)
                } else {
                    // A MoreAction, or any other action type, changes nothing.
                    val isMoreAction = action is MoreAction
                }
                Unit
            }
            13 -> {
                val state = obj as SearchTestFragmentUiState
                val fragment = captured as SearchTestFragment
                // Kind 13 fills the five info sections of the search test screen in a fixed order
                // from one state.
                fragment.setupSearchSessionsInfo(state.sessionInfo)
                fragment.setupSearchSessionQueriesInfo(state.queryInfo)
                fragment.setupSearchSessionActionsInfo(state.actionsInfo)
                fragment.setupRecentSearchesInfo(state.recentInfo)
                fragment.setupOfflineSearchResultsInfo(state.offlineInfo)
                Unit
            }
            14 -> {
                val ticketListUiState = obj as TicketListUiState
                val ticketsListFragment = captured as TicketsListFragment
                val binding = ticketsListFragment.binding
                // The adapter is emptied first, so an error state or a null or empty ticket list
                // leaves no stale rows on screen.
                ticketsListFragment.adapter.update(ArrayList())
                ticketsListFragment.setViewsVisibility(ticketListUiState)
                // An errorModel takes precedence; tickets are ignored whenever it is set.
                if (ticketListUiState.errorModel != null) {
                    ticketsListFragment.setTicketsErrorHandling()
                } else {
                    val tickets = ticketListUiState.tickets
                    // The list view is made visible and filled only when at least one ticket
                    // exists.
                    if (tickets != null && !tickets.isEmpty()) {
                        val rcTicketList = binding.rcTicketList
                        rcTicketList.setVisible()
                        ticketsListFragment.adapter.update(tickets)
                    }
                }
                Unit
            }
            // Kind 15 returns the captured text cut by an inclusive range, for example "hello"
            // with 1..3 gives "ell".
            15 -> (captured as CharSequence).substring(obj as IntRange)
            16 -> {
                val duration = obj as String
                val prayAlarmTimeQuickSettingsFragment = captured as PrayAlarmTimeQuickSettingsFragment
                // Kind 16 applies the new duration only while the local state has a current alarm;
                // otherwise the value is dropped.
                if (prayAlarmTimeQuickSettingsFragment.localState?.currentAlarm != null) {
                    prayAlarmTimeQuickSettingsFragment.updateSoundDuration(duration)
                }
                Unit
            }
            17 -> {
                // Escapes characters that are special inside a regex character class.
                val charValue = obj as Char
                // For example, 'a' stays "a", while '-' becomes a backslash followed by '-'.
                if (charValue != '\\' && charValue != ']' && charValue != '[' && charValue != '^' && charValue != '-') {
                    charValue.toString()
                } else {
                    "\\" + charValue
                }
            }
            18 -> {
                val duration = obj as String
                val prayTimeQuickSettingsFragment = captured as PrayTimeQuickSettingsFragment
                // Kind 18 applies the duration only while a current moazzen is set in the local
                // state.
                if (prayTimeQuickSettingsFragment.localState?.currentMoazzen != null) {
                    prayTimeQuickSettingsFragment.updateSoundDuration(duration)
                }
                Unit
            }
            // Kind 19 labels an element for the collection's text form, and prints "(this
            // Collection)" when the element is the captured collection itself, so a
            // self-containing collection does not recurse.
            19 -> if (obj === (captured as AbstractCollection<*>)) "(this Collection)" else obj.toString()
            20 -> {
                (captured as UnauthorizedProfileActivity).showDisableProfileDialog((obj as UnauthorizedProfileUiState).profileName)
                Unit
            }
            21 -> {
                (captured as ReligiousTimesWidgetSettingsActivity).setupPreviewsViews(obj as ReligiousTimesWidgetState)
                Unit
            }
            22 -> {
                val action = obj as EventMemberAdapterBase
                val addEventParticipantFragment = captured as AddEventParticipantFragment
                // In kind 22 a checked member is added to the new-participant list and an
                // unchecked one is deleted from it.
                if (action is CheckChangedAction) {
                    val item = action.item
                    if (item.isSelected) {
                        addEventParticipantFragment.viewModel.addParticipantToNewParticipantList(item)
                    } else {
                        addEventParticipantFragment.viewModel.deleteParticipantFromList(item)
                    }
                } else if (action is EditAction) {
                    addEventParticipantFragment.showAddEditEventMemberBottomSheet(action.item)
                } else {
                    val isMoreAction = action is MoreAction
                }
                Unit
            }
            23 -> {
                // Builds one SQL values row for the profile table.
                val profile = obj as ProfileModel
                // Only the text fields pass through escapeSql; a null one becomes the text null
                // inside its quotes, because string concatenation prints null that way.
                val profileId = profile.profileId
                val accountId = profile.accountId
                val profileKey = profile.profileKey
                val name = profile.name
                val expireDate = profile.expireDate
                val defaultTheme = profile.defaultTheme
                val profileTable = captured as ProfileTable
                // A missing theme becomes "default_theme" and a missing badge URL becomes an empty
                // string, so those two columns are never null.
                val theme = defaultTheme ?: "default_theme"
                val badgeUrl = profile.badgeUrl
                val badge = badgeUrl ?: ""
                val value = profile.featureFlags
                // The feature flags are serialized with the table's Gson and then escaped like the
                // other text, so a quote inside the JSON is doubled; for example, O'Neil becomes
                // O''Neil.
                val flagsJson = profileTable.gson.toJson(value)
                "('" + escapeSql(profileId) + "','" + accountId + "','" + escapeSql(profileKey) + "','" +
                    escapeSql(name) + "','" + expireDate + "','" + escapeSql(theme) + "','" +
                    escapeSql(badge) + "','" + escapeSql(flagsJson) + "')"
            }
            24 -> {
                val state = obj as UiState
                val manageNotificationDate = captured as ManageNotificationDate
                // Kind 24 sets the icon background first, then view type, colors, type views and
                // the date day, all from the same state.
                manageNotificationDate.setupSystemIconBackgroundColor()
                manageNotificationDate.setupNotificationViewType(state)
                manageNotificationDate.setupNotificationColorConfiguration(state)
                manageNotificationDate.setupNotificationTypeViews(state)
                manageNotificationDate.initDateDay(state)
                Unit
            }
            25 -> {
                // Kind 25 never reads obj; everything it logs comes from the captured controller's
                // banner model.
                val bannerAdController = captured as BannerAdController
                val logger = AnalyticsProvider.getLogger()
                val event = AnalyticsEvent(ElementType.BANNER)
                val screenName = ScreenName.CALENDAR
                val title = bannerAdController.bannerModel.title
                // A null banner title is logged as an empty label, and the id is logged as its
                // string form.
                val label = title ?: ""
                val id = bannerAdController.bannerModel.id.toString()
                // The view event is tagged with the calendar screen, the label, the banner link
                // and the id.
                event.setView(screenName, label, null, bannerAdController.bannerModel.link, null, id)
                logger.logEvent(event)
                Unit
            }
            26 -> {
                val direction = obj as Double
                val qiblaSensorFragment = captured as QiblaSensorFragment
                // Kind 26 sets the new direction on the compass view, recomputes it, and
                // invalidates it so it redraws, then re-registers the fragment's listeners.
                val compassView = qiblaSensorFragment.binding.compassView
                compassView.setTelvanoDirection(direction)
                compassView.refreshDirection()
                compassView.invalidate()
                qiblaSensorFragment.registerListeners()
                Unit
            }
            27 -> {
                val uiState = obj as PrayTimesUiState
                val prayTimesNotificationSettingsFragment = captured as PrayTimesNotificationSettingsFragment
                // Kind 27 applies the state in a fixed sequence: separator colors, selected times,
                // active notifications, icon background, view type, then color setup.
                prayTimesNotificationSettingsFragment.initSeparatorColors(uiState.configuration.prayersDetailsSeparatorColor)
                prayTimesNotificationSettingsFragment.updateSelectedPrayTimes(uiState.selectedPrayTimes)
                prayTimesNotificationSettingsFragment.updateActiveNotifications(uiState)
                prayTimesNotificationSettingsFragment.setupSystemIconBackgroundColor()
                prayTimesNotificationSettingsFragment.setupNotificationViewType(uiState.notificationType)
                prayTimesNotificationSettingsFragment.setupNotificationColorConfiguration(uiState)
                prayTimesNotificationSettingsFragment.initNotificationColor(uiState.configuration)
                Unit
            }
            else -> {
                // The else branch joins labelled app facts, each label read from a string
                // resource, with blank lines between them.
                val state = obj as AppInfoUiState
                val builder = StringBuilder()
                val appInfoTestFragment = captured as AppInfoTestFragment
                val appInfo = builder.append(appInfoTestFragment.getString(2131954279)).append(state.versionName).append("\n\n")
                    .append(appInfoTestFragment.getString(2131954270)).append("134\n\n").append(appInfoTestFragment.getString(2131951981))
                    .append(state.androidVersion).append("\n\n").append(appInfoTestFragment.getString(2131953969))
                    .append(appInfoTestFragment.getString(state.marketNameRes))
                    .append("\n\n").append(appInfoTestFragment.getString(2131954280))
                    .append(appInfoTestFragment.getVersionTypeString(state.buildType, state.flavor))
                    .append("\n\n").append(appInfoTestFragment.getString(2131953076)).append(appInfoTestFragment.getString(2131953075))
                    .append("\n\n").append(appInfoTestFragment.getString(2131952383)).append(state.deviceId).append("\n\n")
                // As in kind 3, the text is built even when mBinding is null, but it is only set
                // when the view exists.
                val tvAppInfo = appInfoTestFragment.mBinding?.tvAppInfo
                if (tvAppInfo != null) {
                    tvAppInfo.text = appInfo
                }
                Unit
            }
        }
    }

    // Doubles single quotes so a value cannot end its SQL string literal.
    private fun escapeSql(value: String?): String? = value?.replace("'", "''")
}
