/*
 * Builds a fresh system status snapshot and stores it in the owner's state flow. invoke makes a
 * new instance through k for the given continuation and runs invokeSuspend at once, which never
 * suspends. The snapshot combines the clean icon setting, exact alarm permission, a background
 * permission check and two auto start checks. It is written with a compare and set loop, so
 * concurrent writers to the flow do not overwrite one another.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.app.AlarmManager;
import android.content.Context;

/**
 * Reads the current permission and system state and publishes it to the owner's status flow.
 */
public final class SystemStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatusOwner owner;

    public SystemStatusUpdater(StatusOwner owner, Continuation<? super SystemStatusUpdater> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // k returns a new instance bound to the same owner, so each invocation runs with its own
        // continuation while sharing the owner.
        return ((SystemStatusUpdater) k((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation completion, Object value) {
        return new SystemStatusUpdater(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        StatusOwner owner = this.owner;
        MutableStateFlow statusFlow = owner.statusFlow;
        Object current;
        boolean cleanIconEnabled;
        boolean canScheduleAlarms;
        boolean low;
        Boolean autoStartPermitted;
        Boolean miui;
        // Every check reruns on each retry. The loop ends only when the flow still holds the value
        // read at the top, so if another writer replaced it in between, a fresh snapshot is built
        // instead of an update being lost.
        do {
            current = statusFlow.getValue();
            PermissionHelper permissionHelper = owner.permissionHelper;
            cleanIconEnabled = CleanIcon.isEnabled();
            Context context = permissionHelper.context;
            AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            // With no AlarmManager service, exact alarms count as not allowed.
            if (alarmManager == null) {
                canScheduleAlarms = false;
            } else {
                AlarmScheduleChecker.INSTANCE.getClass();
                canScheduleAlarms = AlarmScheduleChecker.canScheduleExactAlarms(alarmManager);
            }
            low = new BackgroundPermissionChecker(context).isGranted();
            SystemUtils.INSTANCE.getClass();
            autoStartPermitted = SystemUtils.isAutoStartPermitted(context);
            miui = permissionHelper.isMiuiAutoStartAllowed();
        } while (!statusFlow.compareAndSet(current, new SystemStatus(cleanIconEnabled, canScheduleAlarms, low, autoStartPermitted, miui)));
        return Unit.INSTANCE;
    }
}
