/*
 * Routes callbacks from many listener interfaces to one target object. Each interface method casts
 * target to the type it expects and forwards to a handler on that type. Where one interface serves
 * several callers, kind picks the handler, and any unmatched code falls into the else branch.
 * Several methods ignore kind and assume a single target type. The target and kind are fixed at
 * construction, so a mismatched pair shows up only as a ClassCastException when the callback
 * fires.
 */
package app.text

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.prilavel.aghsat.ui.activity.MainAghsatActivity
import com.prilavel.aghsat.ui.fragment.SecondAddGheastFragment
import com.prilavel.base.ui.structure.mvvm.BaseMVVMWebView
import com.prilavel.base.ui.util.webBridge.ContactBridge
import com.prilavel.base.ui.util.webBridge.LoginBridge
import com.prilavel.events.presentation.ui.list.MonthEventsFragment
import com.prilavel.media.video.ui.CategoryVideoFragment
import com.prilavel.payment.charity.ui.pay.CharityPaymentFragment
import com.prilavel.payment.repeat.ui.RecentPaymentFragment
import com.prilavel.payment.sdk.sadad.SadadManagement
import com.prilavel.payment.util.Contact
import com.prilavel.practicaltools.adapter.TaskEydItemAdapter
import com.prilavel.practicaltools.view.TabFragment
import com.prilavel.praytimeshow.util.banner.BaseAzanBanner
import com.prilavel.qibla.ui.activity.QiblaFinderActivity
import com.prilavel.reminderNote.ui.reminder.list.ReminderListFragment
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListFragment
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity
import com.prilavel.payment.internetpacks.ui.packlist.adapter.PackListAdapterComponent
import com.prilavel.payment.internetpacks.ui.packlist.AlnoLioListFragment
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel
import app.notification3.KeyedEntry
import app.ui.widget.CustomSnackbar
import app.ui.widget.SearchListener
import app.ui.widget.SnackbarActionListener
import app.ui.widget.ToolbarFirstIconListener
import dialog.PermissionResultListener
import event.BusEvent
import login.LoginListener
import unnamed.ValueMapper
import io.reactivex.functions.Consumer
import sadad.SadadResult
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.ScheduledFuture

/**
 * Target is never null-checked, and each cast runs only when the callback fires, not at
 * construction.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : CoroutineLauncher,
    InputConnectionCompat.OnCommitContentListener,
    ActivityResultCallback<Any?>,
    Consumer<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    ValueMapper,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    ToolbarFirstIconListener,
    PermissionResultListener,
    SwipeRefreshLayout.OnRefreshListener,
    LoginListener,
    PackListAdapterComponent,
    SearchListener,
    SnackbarActionListener {
    /**
     * Kind 13 goes to SecondAddGheastFragment; any other kind, including codes meant for other
     * interfaces, casts target to TaskEydItemAdapter.
     */
    override fun runAction() {
        when (kind) {
            13 -> SecondAddGheastFragment.insertAndExit(target as SecondAddGheastFragment)
            else -> TaskEydItemAdapter.onDeleteConfirmed(target as TaskEydItemAdapter)
        }
    }

    /**
     * The value is cast to match the branch: SadadResult for kind 3, BusEvent for every other
     * kind. A null value fails these non-null casts.
     */
    override fun accept(value: Any?) {
        when (kind) {
            3 -> SadadManagement.handleSadadResult(target as SadadManagement, value as SadadResult)
            20 -> CharityPaymentFragment.forwardInitObserverLogin(target as CharityPaymentFragment, value as BusEvent)
            22 -> RecentPaymentFragment.forwardLoginEvent(target as RecentPaymentFragment, value as BusEvent)
            else -> BaseAzanBanner.onDownloadEvent(target as BaseAzanBanner, value as BusEvent)
        }
    }

    /**
     * Ignores kind; the value must be a java.lang.reflect.Type, and the result is whatever the
     * target returns for it.
     */
    override fun apply(value: Any?): Any =
        (target as com.google.common.reflect.r_2).typeName(value as Type)

    /**
     * Returns 1 only when the keys match and the matcher also accepts the entry with false;
     * otherwise it returns 0. For example, an entry keyed "a" and a matcher targeting "a" that
     * rejects the entry still gives 0.
     */
    override fun matches(o: Any?): Int {
        val matcher = o as EntryMatcher
        val entry = target as KeyedEntry
        val entryKey = entry.key
        val matcherKey = matcher.targetKey
        // Because || short-circuits, the derived key from EntryKeys.reflectPopulate is computed
        // only when the direct key comparison fails. The accepts call runs only after one of the
        // two comparisons succeeds.
        return if ((
                matcherKey == entryKey ||
                    matcherKey == EntryKeys.reflectPopulate(
                        entry,
                    )
                ) && matcher.accepts(entry, false)
        ) {
            1
        } else {
            0
        }
    }

    override fun onSearch(text: String) =
        TabFragment.relaySearch(target as TabFragment, text)

    /**
     * Turns a task's Bundle result into a string, or throws an IOException explaining why no
     * string came back.
     */
    override fun then(task: Task<Any?>): Any? {
        // An IOException from the task is rethrown as is, and a null Bundle is reported as
        // SERVICE_NOT_AVAILABLE.
        val bundle =
            task.getResult(IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // The registration_id value comes first. When it is absent, unregistered is the default,
        // so a bundle holding only unregistered still returns that value.
        val string =
            bundle.getString(
                "registration_id",
                bundle.getString("unregistered"),
            ) ?: run {
                val string2 = bundle.getString("error")
                // An error of RST maps to INSTANCE_ID_RESET, and any other non-null error becomes
                // the exception message.
                if ("RST" == string2) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (string2 != null) {
                    throw IOException(string2)
                }
                // This is reached only when none of registration_id, unregistered or error holds a
                // string. The whole bundle is logged with a stack trace before the generic
                // failure.
                Log.w(
                    "FirebaseMessaging",
                    "Unexpected response: $bundle",
                    Throwable(),
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        return string
    }

    /**
     * The task is never inspected, so the branch runs whether the task succeeded, failed or was
     * cancelled. cancel(false) does not interrupt a run already in progress.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            9 -> com.google.firebase.messaging.c0_2.b(target as Intent)
            10 -> (target as com.google.firebase.messaging.e0_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Kinds 2 and 15 have their own targets, and every other kind goes to Contact. In each branch
     * the value must be an ActivityResult.
     */
    override fun onActivityResult(value: Any?) {
        when (kind) {
            2 -> NewTicketActivity.onFilePickResult(target as NewTicketActivity, value as ActivityResult)
            15 -> ContactBridge.onPickContactResult(target as ContactBridge, value as ActivityResult)
            else -> Contact.handleActivityResult(target as Contact, value as ActivityResult)
        }
    }

    /**
     * Ignores kind. The value returned by the call on the target View is what the input connection
     * reports as the handled flag.
     */
    override fun onCommitContent(
        compat: InputContentInfoCompat,
        i: Int,
        bundle: Bundle?,
    ): Boolean =
        InputConnectionCompat.a(
            target as View,
            compat,
            i,
            bundle,
        )

    /**
     * Posts the current account's login payload when z is true and an empty string otherwise, so
     * the web side gets a message on every change.
     */
    override fun onLoginChange(
        z: Boolean,
        clientId: String,
    ) {
        val bridge = target as LoginBridge
        if (z) {
            bridge.postToWeb(bridge.accountRepository.getCurrentAccount().getLoginPayload())
        } else {
            bridge.postToWeb("")
        }
    }

    /**
     * The suggested pack tapped in the pack list goes to the list screen that owns it.
     */
    override fun onPackSelect(pack: AlnoLioListModel) =
        (target as AlnoLioListFragment).onPackSelect(pack)

    /**
     * Kind 14 expects a BaseMVVMWebView; any other kind must be a MonthEventsFragment.
     */
    override fun onRefresh() {
        when (kind) {
            14 -> BaseMVVMWebView.reloadOnRefresh(target as BaseMVVMWebView)
            else -> MonthEventsFragment.onSwipeRefresh(target as MonthEventsFragment)
        }
    }

    override fun onSnackBarActionClick(snackbar: CustomSnackbar) =
        EvnotroListFragment.forwardSnackAction(target as EvnotroListFragment, snackbar)

    /**
     * Codes 12, 19 and 27 each cast to their own screen, and any other code treats target as
     * ReminderListFragment.
     */
    override fun onToolbarFirstIconClick() {
        when (kind) {
            12 -> MainAghsatActivity.manageBackupRestoreFrom(target as MainAghsatActivity)
            19 -> CategoryVideoFragment.forwardBookmarkClick(target as CategoryVideoFragment)
            27 -> QiblaFinderActivity.invokeNavigateToTicket(target as QiblaFinderActivity)
            else -> ReminderListFragment.onToolbarMoreClicked(target as ReminderListFragment)
        }
    }

    /**
     * Ignores kind. The drag handle's result tells the accessibility framework whether the command
     * was performed.
     */
    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?,
    ): Boolean =
        BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, arguments)

    /**
     * Kind 5 draws through MaskableFrameLayout and every other kind through NavigationView, each
     * with the canvas this operation is given.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            5 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }
}
