/*
 * Routes one click to one of many handlers, chosen by the integer kind fixed at construction, so a
 * single listener class serves many screens, sheets, adapters and player controls. Each branch
 * casts owner to the type its kind expects. Most branches then pass owner and the clicked view to
 * a static handler on that type. Kinds 3, 4, 5, 20 and 25 carry their logic inline instead. No
 * state is kept between clicks.
 */
package app.participation.ui

import android.text.Html
import android.text.Spanned
import android.view.View
import app.pie.chart.PieChartBinder
import billpayment.BillPaymentDialog
import com.google.android.exoplayer2.ui.R as ExoplayerR
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.h0_2
import com.google.android.exoplayer2.ui.p_2
import com.google.android.exoplayer2.ui.v_2
import com.google.android.exoplayer2.ui.y_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.datepicker.MaterialDatePicker
import com.prilavel.account.ui.gender.GenderBottomSheetFragment
import com.prilavel.account.ui.switchprofile.ProfileSelectionBottomSheet
import com.prilavel.backup.ui.bottomsheet.DeleteBackupBottomSheet
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.NewsSettingItemBinding
import com.prilavel.events.presentation.ui.evenLoginRequirment.EventLoginRequirementFragment
import com.prilavel.events.presentation.ui.list.MonthlyEventListFragment
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment
import com.prilavel.news.ui.setting.adapter.NewsSettingAdapter
import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment
import com.prilavel.payment.charge.ui.ChargeFragment
import com.prilavel.payment.internetpacks.ui.main.MainInternetFragment
import com.prilavel.payment.internetpacks.ui.packlist.AlnoLioListFragment
import com.prilavel.payment.internetpacks.ui.packlist.adapter.InternetSuggestionPackListAdapter
import com.prilavel.permission.alarm.ui.bottomSheet.BackgroundAutoStartAlertPermissionBottomSheet
import com.prilavel.permission.alarm.ui.bottomSheet.ExactAlarmPermissionBottomSheet
import com.prilavel.permission.alarm.ui.bottomSheet.FullScreenAlertPermissionBottomSheet
import com.prilavel.permission.alarm.ui.bottomSheet.XiaomiFullScreenAlertPermissionBottomSheet
import com.prilavel.permission.notification.NotificationPermissionBottomSheet
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet
import com.prilavel.search.ui.search.SearchFragment
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment
import com.prilavel.support.ui.video.ListVideoFragment
import dialog.DialogBuilder
import dialog.InfoDialog
import player.s1_2
import h4.g_2
import app.notification3.f0_2
import j4.g0_2

/** Click listener that forwards the click to the handler of [owner] selected by [kind]. */
class ClickDispatcher(
    private val owner: Any,
    private val kind: Int,
) : View.OnClickListener {
    /**
     * Every branch casts owner with an unchecked as, so the kind and owner given to the
     * constructor must agree. A mismatch is not caught at construction; it throws
     * ClassCastException only when the click happens.
     */
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                SelectSoundFragment.onSelectAllClicked(owner as SelectSoundFragment, v)
            }
            2 -> {
                // Kind 2 hands over only the owner; the clicked view is not passed on.
                StyledPlayerControlView.a(owner as StyledPlayerControlView)
            }
            3 -> {
                val playerControlView = (owner as p_2).c
                val player = playerControlView.y0
                // The null test comes first so the && short-circuits, since casting a null y0 to
                // the non-null type s1_2 would throw. If y0 is null or n(29) is false, the click
                // does nothing and the k popup stays open.
                if (player != null && (player as s1_2).n(29)) {
                    // The value from b0 is copied into a g_2 builder and changed through a(1) and
                    // k(1, false). The result of f is then passed to q0 on the same player it was
                    // read from.
                    val parametersOld = (playerControlView.y0 as f0_2).b0()
                    val currentPlayer = playerControlView.y0
                    g0_2.a
                    val builder = g_2(parametersOld)
                    builder.a(1)
                    builder.k(1, false)
                    val parametersNew = builder.f()
                    (currentPlayer as f0_2).q0(parametersNew)
                    // After applying, slot 1 of f.b is overwritten with the localized
                    // exo_track_selection_auto string and the k popup is dismissed. Kind 5 below
                    // applies its change the same way but leaves f.b untouched.
                    val autoText = playerControlView.resources.getString(ExoplayerR.string.exo_track_selection_auto)
                    playerControlView.f.b[1] = autoText
                    playerControlView.k.dismiss()
                }
            }
            4 -> {
                val holder = owner as v_2
                // The row position picks the action. Position 0 calls e with the g member and
                // position 1 calls e with the i member, both anchored on z. Any other position,
                // including negative values, just dismisses k.
                val adapterPosition = holder.adapterPosition
                val playerControlView = holder.d
                val anchor = playerControlView.z
                if (adapterPosition == 0) {
                    playerControlView.e(playerControlView.g, anchor)
                } else if (adapterPosition == 1) {
                    playerControlView.e(playerControlView.i, anchor)
                } else {
                    playerControlView.k.dismiss()
                }
            }
            5 -> {
                val playerControlView = (owner as y_2).c
                val player = playerControlView.y0
                // Same guard and apply sequence as kind 3, but here the builder gets a(3) and its
                // u field is set to -3 before f builds the value for q0.
                if (player != null && (player as s1_2).n(29)) {
                    val parametersOld = (playerControlView.y0 as f0_2).b0()
                    val currentPlayer = playerControlView.y0
                    val builder = g_2(parametersOld)
                    builder.a(3)
                    builder.u = -3
                    val parametersNew = builder.f()
                    (currentPlayer as f0_2).q0(parametersNew)
                    playerControlView.k.dismiss()
                }
            }
            6 -> {
                h0_2.a(owner as h0_2, v)
            }
            7 -> {
                MaterialDatePicker.b(owner as MaterialDatePicker<*>, v)
            }
            8 -> {
                EventLoginRequirementFragment.onLoginButtonClick(owner as EventLoginRequirementFragment, v)
            }
            9 -> {
                MonthlyEventListFragment.handleFabClick(owner as MonthlyEventListFragment, v)
            }
            10 -> {
                // Unlike its neighbours, this branch's owner is the item's view binding rather
                // than the adapter whose static method handles it.
                NewsSettingAdapter.onSettingItemClick(owner as NewsSettingItemBinding, v)
            }
            11 -> {
                FavoriteListFragment.forwardSnackBarClick(owner as FavoriteListFragment, v)
            }
            12 -> {
                ChargeFragment.invokeSnackBarAction(owner as ChargeFragment, v)
            }
            13 -> {
                MainInternetFragment.onSnackBarActionClick(owner as MainInternetFragment, v)
            }
            14 -> {
                AlnoLioListFragment.forwardHeaderClick(owner as AlnoLioListFragment, v)
            }
            15 -> {
                // The owner here is the adapter itself, while the handler is reached through its
                // nested PackViewHolder.
                InternetSuggestionPackListAdapter.PackViewHolder.onPackClick(owner as InternetSuggestionPackListAdapter, v)
            }
            16 -> {
                PermissionBottomSheet.handleSetClick(owner as PermissionBottomSheet, v)
            }
            17 -> {
                SearchFragment.onClearRecentSearchesClicked(owner as SearchFragment, v)
            }
            18 -> {
                ListVideoFragment.handleClick(owner as ListVideoFragment, v)
            }
            19 -> {
                RemoveEventParticipantsFragment.onCancelClick(owner as RemoveEventParticipantsFragment, v)
            }
            // The bill ID field's drop-down opens only when typeIndex is above 0. At 0 or below,
            // the click is ignored.
            20 -> {
                (owner as BillPaymentDialog).let { dlg ->
                    if (dlg.typeIndex > 0)
                        dlg.billIdInput.showDropDown()
                }
            }
            21 -> {
                BackgroundAutoStartAlertPermissionBottomSheet.onGoToSettingsClicked(owner as BackgroundAutoStartAlertPermissionBottomSheet, v)
            }
            22 -> {
                ExactAlarmPermissionBottomSheet.onGoToSettingsClicked(owner as ExactAlarmPermissionBottomSheet, v)
            }
            23 -> {
                FullScreenAlertPermissionBottomSheet.onGoToSettingsClicked(owner as FullScreenAlertPermissionBottomSheet, v)
            }
            24 -> {
                XiaomiFullScreenAlertPermissionBottomSheet.onGoToSettingsClicked(owner as XiaomiFullScreenAlertPermissionBottomSheet, v)
            }
            // Shows an info dialog whose message is the infinite_pie_chart_info string parsed as
            // HTML, with infinite_pie_chart_title as the title and ok_fa as the positive button,
            // all read through the binder's context.
            25 -> {
                (owner as PieChartBinder).let { binder ->
                    val result: Spanned = Html.fromHtml(binder.context.resources.getString(R.string.infinite_pie_chart_info))
                    // The DialogBuilder's fields are filled in after InfoDialog is constructed
                    // with it, and show is called on the builder last, so every field set here is
                    // in place when it runs.
                    val builder = DialogBuilder()
                    InfoDialog(binder.context, builder)
                    builder.spannedMessage = result
                    builder.cancelable = true
                    builder.positiveText = binder.context.resources.getString(R.string.ok_fa)
                    builder.title = binder.context.resources.getString(R.string.infinite_pie_chart_title)
                    builder.cancelable = false
                    builder.show()
                }
            }
            26 -> {
                GenderBottomSheetFragment.onSubmitClick(owner as GenderBottomSheetFragment, v)
            }
            27 -> {
                DeleteBackupBottomSheet.onDeleteClicked(owner as DeleteBackupBottomSheet, v)
            }
            28 -> {
                ProfileSelectionBottomSheet.onSubmitClick(owner as ProfileSelectionBottomSheet, v)
            }
            else -> {
                // Default branch: kind 0, negative kinds and anything above 28 all land here, so
                // for those values the owner must be a NotificationPermissionBottomSheet.
                NotificationPermissionBottomSheet.onGoToSettingsClick(owner as NotificationPermissionBottomSheet, v)
            }
        }
    }
}
