/*
 * Coroutine body that clears the given tag from the view model's fileLiveData and completes with
 * Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearTagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileUploadViewModel viewModel;
    public final String tag;

    public ClearTagCoroutine(FileUploadViewModel viewModel, String tag, Continuation<? super ClearTagCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance bound to the same viewModel and tag, then runs it at once with
        // Unit as the resume value.
        return ((ClearTagCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearTagCoroutine(this.viewModel, this.tag, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before clearing, so the tag is cleared only on a
        // normal start.
        ResultHelper.throwOnFailure(result);
        viewModel.fileLiveData.clear(tag);
        return Unit.INSTANCE;
    }
}
