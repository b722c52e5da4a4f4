/*
 * Coroutine body that fills the owner's dialog builder with a warning title, the successful-backup
 * description and an understand button, then shows the dialog. invoke makes a fresh copy through
 * k for the given continuation and runs it at once with VoidResult.INSTANCE. The body never
 * suspends, so its result is Unit.
 */
package unnamed;

import dialog.DialogBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.prilavel.badesaba.R;

public final class BackupDialogCoroutine extends SuspendLambda implements TwoArgFunction {
    public final AppTaskGate owner;

    public BackupDialogCoroutine(AppTaskGate appTaskGate, Continuation<? super BackupDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = appTaskGate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((BackupDialogCoroutine) k((Continuation) obj2, coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new BackupDialogCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any dialog field is set.
        ResultKt.throwOnFailure(obj);
        AppTaskGate appTaskGate = this.owner;
        // The builder comes from preferences and is not created here, so these three fields
        // overwrite whatever it held before.
        DialogBuilder builder = appTaskGate.preferences.dialogBuilder;
        Context context = appTaskGate.context;
        builder.title = context.getString(R.string.warning);
        builder.message = context.getString(R.string.successful_backup_description);
        builder.positiveText = context.getString(R.string.understand);
        builder.show();
        return Unit.INSTANCE;
    }
}
