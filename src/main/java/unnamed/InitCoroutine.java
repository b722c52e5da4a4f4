/*
 * Runs app initialization for InitViewModel as a two-argument suspend block. invoke makes a fresh
 * copy bound to the given continuation and runs it at once. invokeSuspend calls performInit,
 * reports any Exception to the view model with code 7, and posts false to the loading state
 * whatever the outcome.
 */
package unnamed;

import android.content.Context;

public final class InitCoroutine extends SuspendBlock implements BinaryFunction {
    public final InitViewModel viewModel;
    public final Context context;

    public InitCoroutine(InitViewModel initViewModel, Context context, CoroutineStep<? super InitCoroutine> continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, (CoroutineStep) continuation);
        this.viewModel = initViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        return ((InitCoroutine) create((CoroutineStep) obj2, taskScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final CoroutineStep create(CoroutineStep continuation, Object obj) {
        return new InitCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InitViewModel initViewModel = this.viewModel;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A resumed value that carries a failure is rethrown before any work starts.
        ResultHelper.throwOnFailure(obj);
        try {
            InitViewModel.performInit(initViewModel, this.context);
        } catch (Exception e) {
            initViewModel.reportError(7, e);
        } finally {
            // In finally, so the loading flag clears on success and failure alike.
            initViewModel.component.loadingState.postValue(Boolean.FALSE);
        }
        return UnitResult.INSTANCE;
    }
}
