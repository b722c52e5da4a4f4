package actions

import android.content.Intent
import android.text.TextUtils

import androidx.privacysandbox.ads.adservices.adselection.PreferenceUtils
import azan.AzanReportManager
import azanreport.AzanReport
import azanreport.AzanReportListener
import bus.BusEvent
import campaigns.CampaignsResponse
import com.bumptech.glide.LogUtils
import com.google.android.exoplayer2.ui.ViewListener
import com.prilavel.aghsat.adapter.AghsatAdapter
import com.prilavel.calendar.ui.activity.CalendarActivity
import com.prilavel.events.presentation.ui.details.EventDetailFragment
import com.prilavel.media.player.ui.player.PlayerViewModel
import com.prilavel.payment.paymentservice.view.PaymentServiceFragment
import com.prilavel.payment.sdk.parsian.ParsianMP
import com.prilavel.reminderNote.ui.note.list.NoteListFragment
import com.prilavel.setting.ui.fragment.manageApp.ManageAppAndNotify
import com.prilavel.splash.ui.SplashActivity
import com.prilavel.test.ui.fragment.HeaderDataFragment
import com.prilavel.theme.util.ThemeDownloader
import confirm.ConfirmListener
import consumer.ValueConsumer
import credit.CreditState
import credit.CreditStateHandler
import dialog.MessageDialog
import download.DataDownloadListener
import events.EventEmitter
import flowable.EmitterSource
import header.HeaderChangeListener
import inject.DeferredHandler
import javax.inject.Provider
import unnamed.ValueMapper
import messaging.AnalyticsEventsManager
import unnamed.ComponentHolder
import messaging.TestDeviceHelper
import messaging.TriggerSource
import metadata.Metadata
import metadata.MetadataType
import payment.PaymentResult
import permission.PermissionResult
import personalization.PersonalizationManager
import player.PlayerCreditInfo
import unnamed.PopupManager
import profile.CoverDownloadView
import profile.LogoutCallback
import protocol.DefaultProtocol
import selection.SelectionListener
import session.SessionManager
import subscription.EmitterSubscriber
import toolbar.ToolbarListener
import transform.ResultTransformer
import transform.TransformResult
import transport.TransportEventSender

import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Class to handle different actions and events.
 * Each callback casts the [target] to the type it expects; where a callback is shared by
 * several targets, the [kind] selects the handling.
 * @property target The target object that will handle the action.
 * @property kind The specific kind of action, denoted as an integer.
 */
class ActionHandler(
    //The target of the action, provided as an object.
    @JvmField val target: Any,
    //The kind of action to handle, provided as an integer.
    @JvmField val kind: Int,
) : ConfirmListener, ViewListener, ValueConsumer, ValueMapper, EmitterSubscriber, DeferredHandler,
    AzanReportListener, HeaderChangeListener, SelectionListener, DataDownloadListener, ToolbarListener {

    /**
     * Kinds not matched in a callback's when fall to its else branch, so kind 23 takes that path.
     */
    constructor() : this(DefaultProtocol.INSTANCE, 23)

    /**
     * Handles a confirm click.
     * The specific action performed depends on the target object and the kind of action.
     */
    override fun onConfirm() {
        when (kind) {
            14 -> {
                MessageDialog.saveInAppVersion(target as MessageDialog)
            }
            6 -> {
                (target as CoverDownloadView).onRefreshDownload()
            }
            5 -> {
                // reset the session and restart the app from the splash screen
                val mOnLogoutHomeFragment = (target as LogoutCallback)
                val personalizationManager = PersonalizationManager()
                personalizationManager.updateTheme(mOnLogoutHomeFragment.title)
                SessionManager.reset()
                SessionManager.reset()
                mOnLogoutHomeFragment.context.apply {
                    // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task, so Back
                    // cannot return to screens from the ended session.
                    val i = Intent(this, SplashActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                }
            }
            3 -> {
                PaymentServiceFragment.runLoginCallback(target as PaymentServiceFragment)
            }
            else -> {
                AghsatAdapter.runOptionConfirmPressed(target as AghsatAdapter)
            }
        }
    }

    /**
     * Consumes a single value.
     *
     * The kind field is used to differentiate between the targets that receive the value.
     *
     * @param t the argument to consume
     */
    override fun accept(t: Any?) {
        when (kind) {
            // Only a popupManager "viewPopup" event updates the last popup view time; other bus
            // events are ignored.
            11 -> {
                //'view popup' action from popupManager
                val event = t as BusEvent
                target as PopupManager
                if (event.sender == "popupManager" && event.action == "viewPopup") {
                    PopupManager.lastClientChange = Calendar.getInstance().timeInMillis
                }
            }
            1 -> {
                ManageAppAndNotify.onPermissionResult(target as ManageAppAndNotify, t as PermissionResult?)
            }
            9 -> {
                val response = t as CampaignsResponse
                val ruleViewModel = target as TestDeviceHelper
                // Once a device is marked as a test device, neither the fresh-install count nor
                // the test-message scan runs again.
                if (!ruleViewModel.isTestDevice) {
                    // count fetches while the device is still treated as a fresh install
                    if (ruleViewModel.isFreshInstall) {
                        // The fifth counted fetch ends the fresh-install state, e.g. fetchCount
                        // goes 4 to 5 and "fresh_install" is saved as false.
                        ruleViewModel.fetchCount++
                        if (ruleViewModel.fetchCount >= 5) {
                            ruleViewModel.isFreshInstall = false
                            ruleViewModel.preferences.setBooleanPreference(
                                "fresh_install",
                                false
                            )
                        }
                    }
                    // any test message marks this device as a test device
                    for (i in response.messages()) {
                        // A single test message is enough; the loop stops so the flag and
                        // preference are written once per response.
                        if (i.isTestMessage()) {
                            ruleViewModel.isTestDevice = true
                            ruleViewModel.preferences.setBooleanPreference(
                                "test_device",
                                true
                            )
                            LogUtils.logInfo(
                                "Setting this device as a test device"
                            )
                            break
                        }
                    }
                }

            }
            8 -> {
                val response = t as CampaignsResponse
                val triggerRulesHandle = target as AnalyticsEventsManager
                // A set, so an event name shared by several triggers is registered once.
                val events: MutableSet<String> = HashSet()
                for (contextualTriggers in response.messages()) {
                    for (trigger in contextualTriggers.triggers()) {
                        // Getting Event name from campaign
                        if (!TextUtils.isEmpty(trigger.event().name())) {
                            events.add(trigger.event().name())
                        }
                    }
                }
                // Exceeding 50 only produces a log line; every collected name is still passed on
                // below.
                if (events.size > 50) {
                    LogUtils.logInfo("Too many contextual triggers defined - limiting to 50")
                }
                LogUtils.logDebug(
                    "Updating contextual triggers for the following analytics events: $events"
                )
                triggerRulesHandle.handle.registerEventNames(events)
            }
            else -> {
                ParsianMP.dispatchPaymentResult(target as ParsianMP, t as PaymentResult?)
            }
        }
    }

    /**
     * Returns the given value unchanged.
     */
    override fun apply(p0: Any?): Any? {
        // The cast checks the value's type and throws ClassCastException for any other non-null
        // value; the value itself is returned as given.
        val result = p0 as TransformResult?
        target as ResultTransformer
        return result
    }

    override fun subscribe(emitter: EventEmitter?) {
        (target as EmitterSource).source as TriggerSource
    }

    /**
     * Stores the component supplied by the provider in the target.
     */
    override fun handle(provider: Provider<*>) {
        val componentHolder = target as ComponentHolder
        // Replaces any component already held with a newly fetched one.
        componentHolder.component = provider.get()
    }

    override fun onHeaderChanged(key: String?, enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        HeaderDataFragment.toggleHeader(target as LinkedHashMap<String, String>, enabled, key)
    }

    /**
     * Saves the azan report counts and shows the report when enough azans were delayed or not played.
     */
    override fun onReportReceived(list: ArrayList<Long>?, a_: AzanReport) {
        val reportManager = target as AzanReportManager
        // All four counts are saved before the threshold check, so they are stored even when no
        // callback is set.
        PreferenceUtils.putInt(reportManager.preferences.sharedPreferences, "lastReportAzanDelay", a_.delayCount)
        PreferenceUtils.putInt(reportManager.preferences.sharedPreferences, "lastReportAzanNotPlay", a_.notPlayCount)
        PreferenceUtils.putInt(reportManager.preferences.sharedPreferences, "lastReportAzanRegistered", a_.registeredCount)
        PreferenceUtils.putInt(reportManager.preferences.sharedPreferences, "lastReportAzanPlayed", a_.playedCount)
        val callback = reportManager.callback
        if (callback != null) {
            // Delayed and unplayed azans are summed, e.g. 2 not played plus 1 delayed meets a
            // threshold of 3; the last report time is updated only when the report is shown.
            if (a_.notPlayCount + a_.delayCount >= reportManager.preferences.reportSettings().threshold()) {
                reportManager.preferences.setLastReportTime(System.currentTimeMillis())
                CalendarActivity.showAzanReport(callback.activity)
            }
        }
    }

    /**
     * Resets the player's credit info to the NONE state.
     */
    override fun onSelected(i: Int, o1: Any?) {
        // The index and selected item are ignored; any selection resets the credit state.
        val creditStateHandler = target as CreditStateHandler
        val listener = creditStateHandler.onCreditStateChanges
        val creditInfo = PlayerCreditInfo(null, CreditState.NONE, null, 13)
        (listener.owner as PlayerViewModel)._playerCreditInfo.value = creditInfo
    }

    fun sendMetadata(bs: ByteArray?) {
        // Raw bytes are wrapped with the DEFAULT metadata type before being sent.
        val metadata: Metadata = Metadata(bs, MetadataType.DEFAULT, null)
        (target as TransportEventSender)
            .sendTransportEvent(metadata)
    }

    override fun notifyDataDownload(i: Int, s: String?, i1: Int) {
        ThemeDownloader.invokeDownloadFinished(target as ThemeDownloader, i, s, i1)
    }

    /**
     * Handles a click on the first toolbar icon.
     * Kind 4 targets a [NoteListFragment]; every other kind targets an [EventDetailFragment].
     */
    override fun onToolbarFirstIconClick() {
        when (kind) {
            // Kind 4 is a note list; every other kind is treated as an event detail screen.
            4 -> NoteListFragment.onMoreClickInvoke(target as NoteListFragment)
            else ->
                EventDetailFragment.actionMoreClicked(target as EventDetailFragment)
        }
    }

}
