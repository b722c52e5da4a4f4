/*
 * Coroutine body that re-reads every alarm-related permission and writes the results into the view
 * model's permissions state flow. invoke builds a fresh instance through create and calls
 * invokeSuspend directly. The body never suspends, so it always finishes in one pass. The update
 * is an optimistic compare-and-set loop: it reads the current value, builds a new
 * PermissionsUiState from live checks, and retries if another writer changed the flow in the
 * meantime.
 */
package app.navigation;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import kotlin.ResultKt;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;


import app.function.TwoArgFunction;

import app.permissions.PermissionsUiState;

import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CheckPermissionsContinuation extends SuspendLambda implements TwoArgFunction {

    public final AzanAndAlarmsPermissionsViewModel model;

    /**
     * Arity 2 matches invoke's two arguments: the coroutine scope and the completion continuation.
     */
    public CheckPermissionsContinuation(AzanAndAlarmsPermissionsViewModel azanAndAlarmsPermissionsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.model = azanAndAlarmsPermissionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CheckPermissionsContinuation(this.model, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance, so reusing this lambda never shares state between runs.
        CheckPermissionsContinuation cast = (CheckPermissionsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried in the result if the coroutine was resumed with a
        // failure, before any permission is read.
        ResultKt.throwOnFailure(obj);
        AzanAndAlarmsPermissionsViewModel azanAndAlarmsPermissionsViewModel = this.model;
        MutableStateFlow mutableStateFlow = (MutableStateFlow) azanAndAlarmsPermissionsViewModel._permissionsUiState;
        // A compareAndSet that fails means the flow changed after getValue. The loop then re-runs
        // every permission check against the newer value instead of overwriting it.
        while (true) {
            Object value = mutableStateFlow.getValue();
            PermissionsUiState permissionsUiState = (PermissionsUiState) value;
            // getClass only forces a null check on the checker before its static and instance
            // checks are used.
            azanAndAlarmsPermissionsViewModel.alarmPermissionChecker.getClass();
            boolean hasNotificationPermission = NotificationPermissionUtil.isEnabled();
            Context context = azanAndAlarmsPermissionsViewModel.alarmPermissionChecker.context;
            int i = Build.VERSION.SDK_INT;
            AlarmManager alarmManager = (AlarmManager) ContextCompat.getSystemService(context, AlarmManager.class);
            // False when no AlarmManager service is found, true below API 31 where no exact-alarm
            // grant exists, and on API 31 and above whatever canScheduleExactAlarms reports.
            boolean canScheduleExactAlarms = alarmManager == null ? false : i >= 31 ? alarmManager.canScheduleExactAlarms() : true;
            boolean fullScreenPermission = azanAndAlarmsPermissionsViewModel.alarmPermissionChecker.canUseFullScreenIntent();
            // These two are boxed Booleans passed on unchanged, so PermissionsUiState receives
            // whatever the checks return, null included.
            Boolean checkAutoStartPermission = unnamed.SystemUtils.isAutoStartPermitted(azanAndAlarmsPermissionsViewModel.alarmPermissionChecker.context);
            Boolean xiaomiFullScreenPermission = azanAndAlarmsPermissionsViewModel.alarmPermissionChecker.checkXiaomiFullScreenPermission();
            // Returning Unit ends the coroutine once the new state has been stored.
            if (mutableStateFlow.compareAndSet(value, new PermissionsUiState(hasNotificationPermission, canScheduleExactAlarms, fullScreenPermission, checkAutoStartPermission, xiaomiFullScreenPermission))) {
                return Unit.INSTANCE;
            }
        }
    }
}
