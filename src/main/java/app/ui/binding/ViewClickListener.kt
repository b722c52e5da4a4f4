/*
 * Routes clicks from many list items, fragments and sheets through one View.OnClickListener class.
 * Each instance holds an integer kind plus two untyped values, and onClick picks the handler for
 * that kind and forwards both values with the clicked view. The values are cast to the handler's
 * parameter types only at click time. A listener built with a mismatched kind and pair is
 * therefore accepted at construction but throws ClassCastException when the view is tapped. Most
 * handlers are static functions on the adapter, view holder or fragment they belong to, while kind
 * 2 runs callbacks directly.
 */
package app.ui.binding

import android.view.View
import app.calendar.event.EventContact
import app.menu.MenuOption
import app.model2.Event
import app.prayer.state.CountDownTimerItem
import app.search.model.Item
import app.support2.SupportFileMessage
import app.support2.UserMessage
import azan.AzanUploadHeader
import com.google.android.material.snackbar.Snackbar
import com.prilavel.account.data.model.profile.EventFeatureButtons
import com.prilavel.ads.data.model.AdsResponse
import com.prilavel.badesaba.databinding.FragmentAddEventMemberToExistEventBinding
import com.prilavel.badesaba.databinding.FragmentRemoveEventParticipantBinding
import com.prilavel.badesaba.databinding.FragmentWizardNotificationPermissionBinding
import com.prilavel.badesaba.databinding.ItemEventParentBinding
import com.prilavel.badesaba.databinding.ItemRecentSearchBinding
import com.prilavel.badesaba.databinding.LayoutLoginMytodayBinding
import com.prilavel.badesaba.databinding.LayoutMainSearchBoxBinding
import com.prilavel.events.presentation.ui.add.AddEventFragment
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment
import com.prilavel.events.presentation.ui.featureFlagBottomSheet.EventFeatureFlagBottomSheet
import com.prilavel.events.presentation.ui.list.adapter.EventRecurrenceAdapter
import com.prilavel.events.presentation.ui.list.adapter.YearMonthAdapter
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment
import com.prilavel.events.presentation.ui.search.EventSearchFragment
import com.prilavel.events.presentation.ui.search.adapter.EventSearchResultsAdapter
import com.prilavel.myToday.ui.adapter.CountDownTimerAdapter
import com.prilavel.myToday.ui.fragment.MyTodayFragment
import com.prilavel.news.ui.adapter.AdapterListNews
import com.prilavel.reminderNote.ui.main.adapter.ChildReminderAdapter
import com.prilavel.reminderNote.ui.main.adapter.ParentReminderAdapter
import com.prilavel.search.ui.search.SearchFragment
import com.prilavel.search.ui.search.adapter.SearchSectionsAdapter
import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment
import com.prilavel.setting.ui.fragment.selectSound.adapter.SortBottomSheetAdapter
import com.prilavel.theme.data.model.Theme
import com.prilavel.theme.data.model.detail.ThemeDetailResponse
import com.prilavel.theme.ui.detail.adapter.SuggestedThemeAdapter
import com.prilavel.theme.ui.detail.adapter.ThemeDetailImageAdapter
import com.prilavel.theme.ui.mainlist.adapter.ThemeGridRecyclerAdapter
import com.prilavel.theme.ui.mainlist.adapter.ThemeRecyclerAdapter
import com.prilavel.ticket.ui.ticket_chat_screen.adapter.TicketChatAdapter
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment
import app.theme.image.ImageItem

/**
 * kind selects the handler, and target and arg hold whatever that handler takes as its first and
 * second parameters. This is not always the owning fragment or adapter first, so the order must be
 * matched per kind when creating an instance.
 */
class ViewClickListener(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?
) : View.OnClickListener {
    /**
     * Only the view comes from Android; everything else comes from the fields fixed at
     * construction, so one instance always dispatches to the same handler.
     */
    override fun onClick(view: View) {
        // Every kind from 0 to 28 has its own branch; any other value, negative included, falls to
        // the last branch and goes to AddEventParticipantFragment's add-members handler.
        when (kind) {
            // Kinds 28 and 27 pass a Theme argument to the list and grid theme adapters
            // respectively.
            28 -> ThemeRecyclerAdapter.handleItemClick(
                target as ThemeRecyclerAdapter,
                arg as Theme,
                view
            )
            27 -> ThemeGridRecyclerAdapter.handleItemClick(
                target as ThemeGridRecyclerAdapter,
                arg as Theme,
                view
            )
            26 -> AddEventFragment.onDeleteMemberClick(
                target as AddEventFragment,
                arg as EventContact,
                view
            )
            25 -> PrayAlarmTimeQuickSettingsFragment.onAlarmCheckBoxClick(
                target as PrayAlarmTimeQuickSettingsFragment,
                arg as AzanUploadHeader,
                view
            )
            24 -> RemoveEventParticipantsFragment.onDeleteMembersClick(
                target as RemoveEventParticipantsFragment,
                arg as FragmentRemoveEventParticipantBinding,
                view
            )
            // Here the binding comes first and the fragment second, the reverse of most branches.
            23 -> WizardNotificationPermissionFragment.onSkipPageRowClicked(
                target as FragmentWizardNotificationPermissionBinding,
                arg as WizardNotificationPermissionFragment,
                view
            )
            // The message is the target and the adapter is the argument.
            22 -> TicketChatAdapter.UserMessageViewHolder.handleRetryClick(
                target as UserMessage,
                arg as TicketChatAdapter,
                view
            )
            21 -> TicketChatAdapter.SupportFileMessageViewHolder.handleImageClick(
                target as TicketChatAdapter,
                arg as SupportFileMessage,
                view
            )
            20 -> ThemeDetailImageAdapter.onImageClick(
                target as ThemeDetailImageAdapter,
                arg as ImageItem,
                view
            )
            19 -> SuggestedThemeAdapter.onSuggestedThemeClick(
                target as SuggestedThemeAdapter,
                arg as ThemeDetailResponse.SuggestedTheme,
                view
            )
            // The argument is the clicked row's view holder, not a data item.
            18 -> SortBottomSheetAdapter.onItemClick(
                target as SortBottomSheetAdapter,
                arg as SortBottomSheetAdapter.ViewHolder,
                view
            )
            17 -> SearchSectionsAdapter.ItemViewHolder.bindOnClick(
                target as SearchSectionsAdapter,
                arg as Item,
                view
            )
            16 -> SearchFragment.onRecentSearchItemClicked(
                target as SearchFragment,
                arg as ItemRecentSearchBinding,
                view
            )
            // Binding first, fragment second; kind 6 passes the same layout binding type to
            // EventSearchFragment.
            15 -> SearchFragment.onClearSearchClicked(
                target as LayoutMainSearchBoxBinding,
                arg as SearchFragment,
                view
            )
            14 -> ParentReminderAdapter.bindFitTitleClick(
                target as ParentReminderAdapter,
                arg as ItemEventParentBinding,
                view
            )
            13 -> ChildReminderAdapter.bindItemClick(
                target as ChildReminderAdapter,
                arg as Event,
                view
            )
            // Kinds 12 and 11 both go to AdapterListNews: the first with the banner's ad response
            // for closing, the second with the news view holder for the menu.
            12 -> AdapterListNews.invokeCloseBannerClick(
                target as AdapterListNews,
                arg as AdsResponse,
                view
            )
            11 -> AdapterListNews.invokeNonSelectionMenuClick(
                target as AdapterListNews,
                arg as AdapterListNews.ViewHolderDataNews,
                view
            )
            // Again the binding comes first and the fragment second.
            10 -> MyTodayFragment.onLoginLaterClick(
                target as LayoutLoginMytodayBinding,
                arg as MyTodayFragment,
                view
            )
            // The view holder, not the adapter, is the target, and the timer item is the argument.
            9 -> CountDownTimerAdapter.ViewHolder.handleItemClick(
                target as CountDownTimerAdapter.ViewHolder,
                arg as CountDownTimerItem,
                view
            )
            // Adapter first, then the card's view holder; kinds 4 and 3 keep the same order for
            // EventRecurrenceAdapter's event and date-header holders.
            8 -> EventSearchResultsAdapter.EventViewHolder.onCardClick(
                target as EventSearchResultsAdapter,
                arg as EventSearchResultsAdapter.EventViewHolder,
                view
            )
            // The argument is a plain String handed to the add-event handler.
            7 -> EventSearchFragment.onAddEventFromNoResultClicked(
                target as EventSearchFragment,
                arg as String,
                view
            )
            6 -> EventSearchFragment.onClearSearchClicked(
                target as LayoutMainSearchBoxBinding,
                arg as EventSearchFragment,
                view
            )
            // View holder first, adapter second.
            5 -> YearMonthAdapter.MonthViewHolder.handleMonthClick(
                target as YearMonthAdapter.MonthViewHolder,
                arg as YearMonthAdapter,
                view
            )
            4 -> EventRecurrenceAdapter.EventViewHolder.handleEventClick(
                target as EventRecurrenceAdapter,
                arg as EventRecurrenceAdapter.EventViewHolder,
                view
            )
            3 -> EventRecurrenceAdapter.DateHeaderViewHolder.handleDateClick(
                target as EventRecurrenceAdapter,
                arg as EventRecurrenceAdapter.DateHeaderViewHolder,
                view
            )
            // Runs the option's own onClick if it is set, then the argument callback, without
            // passing the clicked view on. For an option whose onClick is null, only the callback
            // runs.
            2 -> {
                val item = target as MenuOption
                val onItemClick = arg as () -> Unit
                item.onClick?.invoke()
                onItemClick()
            }
            // The Snackbar and the listener are forwarded, with the view, to Snackbar.a.
            1 -> Snackbar.a(target as Snackbar, arg as View.OnClickListener, view)
            0 -> EventFeatureFlagBottomSheet.onFeatureButtonClick(
                target as EventFeatureFlagBottomSheet,
                arg as EventFeatureButtons,
                view
            )
            else -> AddEventParticipantFragment.onAddMembersClick(
                target as AddEventParticipantFragment,
                arg as FragmentAddEventMemberToExistEventBinding,
                view
            )
        }
    }
}
