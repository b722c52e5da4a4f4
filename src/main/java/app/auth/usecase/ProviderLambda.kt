/*
 * Builds one value on demand from whichever object owns it, so one no-argument function class
 * serves many unrelated screens and helpers. invoke switches on kind, casts owner to the type that
 * kind expects, and creates or fetches something from it. The results include settings singletons,
 * preference stores, login managers, adapters, keyboard and URI helpers, a certificate list and a
 * Boolean status. Two kinds run only a side effect and return Unit.
 */
package app.auth.usecase

import com.prilavel.badesaba.R
import android.content.Context
import android.media.AudioManager
import android.preference.PreferenceManager

import app.account.ProfileInfoProvider
import app.audio.AudioHelper
import app.location3.AppSettings
import app.bottomsheet.BottomSheetController
import app.component.ComponentHolder
import app.holder.SettingsContextHolder
import app.keys.JwtSignedUrlBuilder
import app.ui.text.KeyboardManager
import app.activitylog.LogSizeChecker
import app.prefs.PreferencesHelper
import app.prefs.PreferencesProvider
import app.profile.ProfileThemeManager
import app.sensor.SensorStatus
import app.settings.SettingsAccessor
import unnamed.UrlClickMovementMethod
import app.theme.ThemeContextHolder
import app.download.UriManager
import wp.WidgetHolder

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prilavel.base.ui.bottomsheet.selectOption.SelectableListBottomSheetFragment
import com.prilavel.base.ui.customwidget.webview.InPageWebView
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet
import com.prilavel.base.ui.structure.mvvm.BaseMVVMDialog
import com.prilavel.events.presentation.ui.evenLoginRequirment.EventLoginRequirementFragment
import com.prilavel.events.presentation.ui.featureFlagBottomSheet.EventFeatureFlagBottomSheet
import com.prilavel.events.presentation.ui.list.MonthEventsActionListener
import com.prilavel.events.presentation.ui.list.MonthEventsFragment
import com.prilavel.events.presentation.ui.list.adapter.EventRecurrenceAdapter
import com.prilavel.events.presentation.ui.removeEventParticipants.RemoveEventParticipantsFragment
import com.prilavel.events.presentation.ui.search.EventSearchFragment
import com.prilavel.events.presentation.ui.search.adapter.EventSearchResultsAdapter
import com.prilavel.log.utils.visibilitydetector.VisibilityCheck
import com.prilavel.log.utils.visibilitydetector.VisibilityDetector
import com.prilavel.login.util.login.LoginManager
import com.prilavel.media.radiotv.ui.TabFragment
import com.prilavel.myToday.ui.fragment.MyTodayFragment
import com.prilavel.myToday.ui.fragment.MyTodayLoginListener
import com.prilavel.powersaving.ui.cyvaTorDetail.CyvaTorDetailFragment
import com.prilavel.qibla.ui.activity.QiblaFinderViewModel
import com.prilavel.ticket.ui.ticket_chat_screen.adapter.TicketChatAdapter
import com.prilavel.ticket.ui.ticket_chat_screen.adapter.TicketChatHelper
import com.prilavel.webview.ui.webview.GeneralWebViewViewModel

import common.FragmentCallback

import okhttp3.internal.connection.RealConnection

import java.security.cert.X509Certificate

import kotlin.jvm.internal.Lambda

/**
 * Value provider shared by several owners; [kind] selects what is built from [owner].
 */
class ProviderLambda(val owner: Any, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every branch casts owner without a check, so pairing a kind with an owner of another type
     * throws ClassCastException when invoke runs, not at construction.
     */
    @Override
    override fun invoke(): Any? {
        // No branch handles kind 2, so 2 and any other unlisted value fall through to the else
        // branch and need a SettingsContextHolder owner.
        return when (kind) {
            0 -> {
                // Kinds 0 and 27 both return the ProfileThemeManager for their owner's context,
                // each from a different owner type.
                ProfileThemeManager.getInstance((owner as ProfileCleanupUseCase).context)
            }
            1 -> {
                // Returns the BottomSheetBehavior attached to the binding's root view, not a new
                // one.
                BottomSheetBehavior.from((owner as BottomSheetController).binding.clBsRoot)
            }
            3 -> {
                AppSettings.getInstance((owner as JwtSignedUrlBuilder).context)
            }
            4 -> {
                // Unlike kind 3, this returns the setting value read from AppSettings rather than
                // the AppSettings object.
                AppSettings.getInstance((owner as LogSizeChecker).context).getSettingValue()
            }
            5 -> {
                AppSettings.getInstance((owner as GeneralWebViewViewModel).applicationContext)
            }
            6 -> {
                // The !! throws NullPointerException when the connection has no handshake, as on a
                // connection without TLS.
                val handshake = (owner as RealConnection).handshake()!!
                // Each peer certificate is cast to X509Certificate, and the list keeps the
                // handshake's order.
                handshake.peerCertificates.map { certificate -> certificate as X509Certificate }
            }

            7 -> {
                val context = (owner as EventFeatureFlagBottomSheet).context
                UrlClickMovementMethod(context)
            }

            // Dismisses the sheet synchronously and returns Unit, so callers get no usable value.
            8 -> {
                (owner as SelectableListBottomSheetFragment).dismissNow()
                Unit
            }

            9 -> {
                (owner as InPageWebView).context.run(::UriManager)
            }

            // Kinds 10 and 11 build a KeyboardManager from the host activity, and requireActivity
            // throws IllegalStateException if the sheet or dialog is not attached.
            10 -> {
                (owner as BaseMVVMBottomSheet).requireActivity().run(::KeyboardManager)
            }

            11 -> {
                (owner as BaseMVVMDialog).requireActivity().run(::KeyboardManager)
            }

            12 -> {
                val fragment = owner as EventLoginRequirementFragment
                // This login manager uses the fragment's child fragment manager, while kinds 17
                // and 22 use the activity's supportFragmentManager.
                val manager = LoginManager(fragment.requireContext(), fragment.childFragmentManager)
                // The fragment itself receives login changes.
                manager.setOnLoginChangeListener(fragment)
                manager
            }
            13 -> {
                (owner as MonthEventsFragment).run {
                    // The adapter gets two MonthEventsActionListener callbacks on the same
                    // fragment, told apart only by 0 and 1.
                    EventRecurrenceAdapter(
                        requireContext(),
                        MonthEventsActionListener(this, 0),
                        MonthEventsActionListener(this, 1)
                    )
                }
            }
            14 -> {
                (owner as EventSearchFragment).run {
                    // Only the item-click callback is passed, as a FragmentCallback bound to this
                    // fragment with code 8.
                    EventSearchResultsAdapter(requireContext(),
                        onItemClick = FragmentCallback(this, 8)
                    )
                }
            }
            15 -> {
                VisibilityCheck(owner as VisibilityDetector)
            }
            // Returns the string array resource as read from the tab fragment's resources.
            16 -> {
                (owner as TabFragment).resources.getStringArray(R.array.list_after_language)
            }
            17 -> {
                val fragment = owner as MyTodayFragment
                val manager = LoginManager(
                    fragment.requireContext(),
                    fragment.requireActivity().supportFragmentManager
                )
                // A MyTodayLoginListener wrapping the fragment receives login changes, not the
                // fragment itself.
                manager.setOnLoginChangeListener(MyTodayLoginListener(fragment))
                manager
            }
            // Returns true only when the compass sensor reports SensorStatus.SUCCESS, and false
            // for any other status.
            18 -> {
                (owner as QiblaFinderViewModel).compassSensor.getStatus() == SensorStatus.SUCCESS
            }

            19 -> {
                TicketChatHelper((owner as TicketChatAdapter).context)
            }
            20 -> {
                // Kinds 20 and 21 return the app-wide default SharedPreferences for the owner's
                // context.
                PreferenceManager.getDefaultSharedPreferences((owner as PreferencesProvider).context)
            }
            21 -> {
                PreferenceManager.getDefaultSharedPreferences((owner as PreferencesHelper).context)
            }
            22 -> {
                val fragment = owner as CyvaTorDetailFragment
                // Uses the fragment's stored mContext rather than requireContext.
                val manager = LoginManager(
                    fragment.mContext,
                    fragment.requireActivity().supportFragmentManager
                )
                manager.setOnLoginChangeListener(fragment)
                manager
            }
            23 -> {
                AppSettings.getInstance((owner as SettingsAccessor).context)
            }

            // "audio" is the value of Context.AUDIO_SERVICE, so the cast to AudioManager holds.
            24 -> {
                (owner as AudioHelper).context.getSystemService("audio") as AudioManager
            }
            25 -> {
                val profileHelper = (owner as ProfileInfoProvider).profileHelper
                // The !! throws when the repository has no current profile.
                val model = profileHelper.profileRepository.getProfile()!!
                // Only the model's avatar is passed on to buildProfileInfo.
                profileHelper.buildProfileInfo(model.avatar)
            }

            26 -> {
                val holder = (owner as ComponentHolder).holder
                // The holder must itself be a Context, or this cast throws.
                WidgetHolder(holder as Context)
            }

            27 -> {
                ProfileThemeManager.getInstance((owner as ThemeContextHolder).context)
            }
            // Hides the no-internet hint through the fragment's view model and returns Unit.
            28 -> {
                (owner as RemoveEventParticipantsFragment).viewModel.run {
                    hideNoInternetHint()
                }
                Unit
            }
            else -> {
                AppSettings.getInstance((owner as SettingsContextHolder).context)
            }
        }
    }
}
