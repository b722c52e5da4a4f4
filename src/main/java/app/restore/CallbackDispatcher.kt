/*
 * Routes many unrelated callback interfaces through one class: each instance pairs a target object
 * with an integer id, and every callback method casts target to the type its branch expects, so an
 * id paired with the wrong kind of target throws ClassCastException. Methods with a when on id
 * pick a branch per id, while b, c, onInstanceIdResult, onComplete, onToolbarFirstIconClick and
 * openCalendar ignore id. onComplete reports an instance id to an InstanceIdCallback target, and
 * onInstanceIdResult, this class's own handler for that interface, sends track data from a
 * TrackDataSender target.
 */
package app.restore

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.View


import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.prilavel.account.ui.unauthorizedprofile.UnauthorizedProfileActivity
import com.prilavel.androiddataproblem.TrackDataRequestBuilder
import com.prilavel.base.data.remote.retrofit.APIInterface
import com.prilavel.mainmenu.view.GoToDateActivity
import com.prilavel.payment.internetpacks.ui.simtype.SimTypeFragment
import com.prilavel.payment.paymentlog.view.PaymentLogFragment
import com.prilavel.reminderNote.ui.main.ReminderNoteFragment
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.AdvanceSettingPrayTimeFragment
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.CompleteSettingPrayTimeFragment
import com.prilavel.splash.ui.SplashActivity
import com.prilavel.theme.ui.categorylist.ThemeCategoryListFragment
import com.prilavel.theme.ui.mainlist.ThemeMainListFragment
import com.prilavel.theme.ui.mytheme.MyThemeListFragment

import appstate.AppState
import bookmark.BookmarkViewModel
import bus.BusEvent
import unnamed.ResultCallback10
import datepicker.CalendarOpenListener
import dialog.PermissionResultListener
import jobs.JobCoroutine
import jobs.JobOwner
import kz.f0_2
import network.ApiClient
import observer.WebServiceObserver
import app.location3.AppSettings
import request.RequestResult
import restart.AppRestarter
import routesearch.RouteSearchViewModel
import switchsetting.SwitchSettingController
import toolbar.ToolbarIconClickListener
import tracking.TrackDataSender
import app.config.urls.UrlKey
import userdata.InstanceIdCallback

// Shared callback object: each callback runs the handler selected by [id] on [target].
class CallbackDispatcher(val target: Any?, val id: Int) : PermissionResultListener,
    ResultCallback10, CalendarOpenListener, rx.b_2<Any?>, b6.f_2<Any?>, OnCompleteListener<Any?>, InstanceIdCallback,
    o2.c_2, ToolbarIconClickListener {
    /**
     * Dispatches a confirm action by id; any id other than 3, 12, 15 and 21 falls to the restart
     * branch, so an unlisted id is treated as an AppRestarter target.
     */
    override fun onConfirm() {
        when (id) {
            3 -> AdvanceSettingPrayTimeFragment.onConfirmClicked(target as AdvanceSettingPrayTimeFragment)

            12 -> {
                val activity = target as Activity
                // On API 33 and up, with notifications disabled and the permission not granted, a
                // runtime request is made only when getPermissionStatus is non-zero, and a status
                // of 0 does nothing. Below API 33, or when notifications are already enabled or
                // granted, the user is sent to app settings instead.
                if (Build.VERSION.SDK_INT >= 33 && !NotificationPermissionUtil.isEnabled()
                    && !NotificationPermissionUtil.isPermissionGranted(activity)
                ) {
                    if (NotificationPermissionUtil.getPermissionStatus(activity) != 0) {
                        NotificationPermissionUtil.requestPermissions(
                            activity,
                            arrayOf("android.permission.POST_NOTIFICATIONS")
                        )
                    }
                } else {
                    NotificationPermissionUtil.openAppSettings(activity)
                }
            }

            15 -> {
                val profile = target as UnauthorizedProfileActivity
                UnauthorizedProfileActivity.onConfirmClicked(profile)
            }

            21 -> {
                val countDll = target as JobOwner
                f0_2.q(f0_2.a(pz.o.a), null, null, JobCoroutine(countDll, null), 3)
            }

            else -> {
                val splashFragment = target as AppRestarter
                // AppState is cleared before the splash screen starts, so the restarted flow does
                // not see state left from the session being restarted.
                AppState.clear()
                val context: Context = splashFragment.context
                val intent = Intent(context, SplashActivity::class.java)
                intent.addFlags(67108864)
                // The final intent carries NEW_TASK and CLEAR_TASK, which start SplashActivity as
                // the root of a new task and remove the activities already in it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)
            }
        }
    }

    /**
     * Routes a received value by id; most branches expect a BusEvent and forward it to the static
     * onEventReceived of the fragment type that target must be, and any id not listed goes to
     * MyThemeListFragment.
     */
    override fun accept(param1: Any?) {
        when (id) {
            11 -> {
                val response = param1 as BusEvent
                val simTypeFragment = target as SimTypeFragment
                SimTypeFragment.onEventReceived(simTypeFragment, response)
            }

            14 -> {
                val response = param1 as BusEvent
                ThemeCategoryListFragment.onEventReceived(target as ThemeCategoryListFragment, response)
            }

            27 -> {
                val response = param1 as BusEvent
                val paymentLogFragment = target as PaymentLogFragment
                PaymentLogFragment.onEventReceived(paymentLogFragment, response)
            }

            4 -> CompleteSettingPrayTimeFragment.onEventReceived(
                target as CompleteSettingPrayTimeFragment,
                param1 as BusEvent
            )
            23 -> {
                val param = param1 as BusEvent
                val fragment: ThemeMainListFragment = target as ThemeMainListFragment
                ThemeMainListFragment.onEventReceived(fragment, param)
            }

            5 -> {
                val baseMessage = param1 as RequestResult
                val loginFragment = target as SwitchSettingController
                // Only a result with requestCode 500 changes the switch: acceptance calls
                // enable(), refusal unchecks switchView, and any other code leaves the switch as
                // it is.
                if (baseMessage.requestCode == 500) {
                    if (baseMessage.isAccepted) {
                        loginFragment.enable()
                    } else {
                        loginFragment.switchView.isChecked = false
                    }
                }
                // The disposable is released after every result, matching code or not, so this
                // subscription ends after the first value it delivers; the isDisposed check skips
                // a second dispose.
                if (loginFragment.disposable != null && !loginFragment.disposable!!.isDisposed) {
                    io.reactivex.internal.disposables.DisposableHelper.dispose(loginFragment.disposable!!)
                }
            }

            7 -> {
                val dataResponse = param1 as z6.o
                val onBoardingViewModel = target as m6.v_2
                val displayMessage = onBoardingViewModel.c
                // Nothing is shown while c is null; otherwise the response's a field, plus a
                // v6.n_2 built from fields a through g of the view model's a, that same value and
                // the response's b, are passed to displayMessage.
                if (displayMessage != null) {
                    val eventInfo = dataResponse.a
                    val callbacksFactory = onBoardingViewModel.a
                    displayMessage.displayMessage(
                        eventInfo,
                        v6.n_2(
                            callbacksFactory.a,
                            callbacksFactory.b,
                            callbacksFactory.c,
                            callbacksFactory.d,
                            callbacksFactory.e,
                            callbacksFactory.f,
                            callbacksFactory.g,
                            eventInfo,
                            dataResponse.b
                        )
                    )
                }
            }

            else -> {
                val response: BusEvent = param1 as BusEvent
                val fragment: MyThemeListFragment = target as MyThemeListFragment
                MyThemeListFragment.onEventReceived(fragment, response)
            }
        }
    }

    /**
     * Computes timeUs * e / 1_000_000 and passes it to j4.g0_2.k together with 0 and j - 1; for
     * timeUs = 2_000_000 and e = 44_100 the first argument is 88_200. Multiplying before dividing
     * keeps sub-second times from being truncated to zero by the integer division.
     */
    override fun b(timeUs: Long): Long {
        val vSyncSampler = target as o2.q_2
        return j4.g0_2.k(
            timeUs * vSyncSampler.e / 1000000L,
            0L,
            vSyncSampler.j - 1L
        )
    }

    /**
     * Stores the display's refresh interval in nanoseconds in k and 80 percent of it in l; at 60
     * Hz, 1e9 / 60 gives 16_666_666 ns for k and 16_666_666 * 80 / 100 = 13_333_332 ns for l.
     */
    fun c(defaultDisplay: Display?) {

        val videoFrameReleaseHelper: k4.t_2 = target as k4.t_2
        if (defaultDisplay != null) {
            val sampledRefreshIntervalNs = (1E9 / defaultDisplay.refreshRate).toLong()
            videoFrameReleaseHelper.k = sampledRefreshIntervalNs
            videoFrameReleaseHelper.l = sampledRefreshIntervalNs * 80L / 100L
        } else {
            // Without a display the refresh rate cannot be read, so both fields get the same fixed
            // negative value instead of a measured interval.
            j4.a_2.S("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            videoFrameReleaseHelper.k = -9223372036854775807L
            videoFrameReleaseHelper.l = -9223372036854775807L
        }
    }

    /**
     * Does nothing on failure; on success it records instanceId through AppSettings, builds a
     * track-data request with TrackDataRequestBuilder(context, 1) and sends it.
     */
    override fun onInstanceIdResult(instanceId: String?, isSuccessful: Boolean) {
        val sender = target as TrackDataSender
        if (isSuccessful) {
            val context = sender.context
            AppSettings.getInstance(context).getIRDataTrackerObligatory(instanceId)
            val oonTracker = TrackDataRequestBuilder(context, 1)
            val oonTrackRequest = oonTracker.build()
            val webService: APIInterface =
                ApiClient.getClient(UrlKey.GENERAL_URL_KEY.key).a(APIInterface::class.java)
            // The request runs on the io scheduler and its result is observed on the Android main
            // thread by a WebServiceObserver tagged track_data with a null first argument.
            webService.callTrackDataWebService(oonTrackRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    WebServiceObserver(
                        null,
                        "track_data"
                    )
                )
        }
    }

    /**
     * Id 8 delegates to FirebaseInAppMessagingRegistrar.a; every other id is treated as the
     * display registrar.
     */
    override fun g(container: b.b_2): Any? {

        return when (id) {
            8 -> {
                val firebaseInAppMessaging = target as FirebaseInAppMessagingRegistrar
                FirebaseInAppMessagingRegistrar.a(firebaseInAppMessaging, container)
            }

            else -> {
                val firebaseInAppMessaging = target as FirebaseInAppMessagingDisplayRegistrar
                FirebaseInAppMessagingDisplayRegistrar.a(firebaseInAppMessaging, container)
            }
        }
    }

    /**
     * Id 2 ignores param1 and re-sends the view model's current bookmarks and position to its
     * listener, skipping the call when no listener is set; any other id passes param1, possibly
     * null, to the route search view.
     */
    override fun onResult(param1: Any?) {
        when (id) {
            2 -> {
                val bookmarkViewModel = target as BookmarkViewModel
                if (bookmarkViewModel.listener != null) {
                    val noteArrayReference = bookmarkViewModel.bookmarks
                    val bookmarkView = bookmarkViewModel.listener
                    bookmarkView!!.onBookmarksChanged(noteArrayReference, bookmarkViewModel.position)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = param1 as List<Nothing>?
                val routeSearchViewModel = target as RouteSearchViewModel
                routeSearchViewModel.searchView.getSearchResults(list)
            }
        }
    }

    /**
     * When task.l() is false the failure is logged and the target, if not null, gets an empty id
     * with false; the early return keeps the success path from running.
     */
    override fun onComplete(task: Task<Any?>) {
        if (!task.l()) {
            Log.w("UserDataUtil", "getInstanceId failed", task.g())
            val finalThemePath = target as InstanceIdCallback?
            if (finalThemePath != null) {
                finalThemePath.onInstanceIdResult("", false)
            }
            return
        }
        // A null or empty value from task.h() is reported the same way as a failed task, with an
        // empty string and false; only non-empty text is passed on with true.
        var themePath: String? = null
        if (task.h() != null) {
            themePath = task.h() as String?
        }
        val finalThemePath = themePath
        val usrDataUtil = target as InstanceIdCallback?
        if (usrDataUtil != null) {
            if (TextUtils.isEmpty(finalThemePath)) {
                usrDataUtil.onInstanceIdResult("", false)
            } else {
                usrDataUtil.onInstanceIdResult(finalThemePath, true)
            }
        }
    }

    /**
     * Like openCalendar below, this ignores id and forwards to a static handler on the target's
     * own class.
     */
    override fun onToolbarFirstIconClick() {
        val reminderFragment = target as ReminderNoteFragment
        ReminderNoteFragment.handleToolbarFirstIconClick(reminderFragment)
    }

    override fun openCalendar() {
        val activity = target as GoToDateActivity
        GoToDateActivity.handleOpenCalendar(activity)
    }
}
