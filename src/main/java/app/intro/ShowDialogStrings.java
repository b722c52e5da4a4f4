/*
 * A coroutine body that fills the checker's shared dialog builder with the privacy title, the
 * consent message and an OK button, all read from string resources, and then shows it. It never
 * suspends and completes with Unit.
 */
package app.intro;

import kotlin.ResultKt;

import com.prilavel.badesaba.R;


import dialog.DialogBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowDialogStrings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentChecker owner;


    public ShowDialogStrings(ConsentChecker owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored and only owner is copied, so each run gets its own lambda
        // instance bound to the same checker.
        return (Continuation)(new ShowDialogStrings(this.owner, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance and runs its body at once with Unit as the resume value; the
        // result is Unit.
        return ((ShowDialogStrings)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, before the dialog is touched.
        ResultKt.throwOnFailure(result);
        ConsentChecker checker = this.owner;
        // The builder belongs to the checker's listener, so these assignments overwrite any title,
        // message or button text it held before show.
        DialogBuilder builder = checker.listener.builder;
        builder.title = checker.context.getString(R.string.privacy);
        builder.message = checker.context.getString(R.string.privacy_consent_message);
        builder.positiveText = checker.context.getString(R.string.ok_button);
        builder.show();
        return Unit.INSTANCE;
    }
}
