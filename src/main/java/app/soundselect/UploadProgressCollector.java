/*
 * Coroutine body that hands the UploadSoundUiState given to invoke to
 * SelectSoundFragment.handleUploadProgress. invoke casts its first argument, builds a fresh
 * instance through create with that value stored in progress, and runs invokeSuspend at once. The
 * body never suspends and returns Unit.
 */
package app.soundselect;

import kotlin.ResultKt;

import app.upload.UploadSoundUiState;
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;

public final class UploadProgressCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object progress;
    public final SelectSoundFragment fragment;

    public UploadProgressCollector(SelectSoundFragment selectSoundFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = selectSoundFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own instance, so progress values from separate calls never share a
        // field.
        UploadProgressCollector uploadProgressCollector = new UploadProgressCollector(this.fragment, continuation);
        uploadProgressCollector.progress = value;
        return uploadProgressCollector;
    }

    @Override
    public final Object invoke(Object uploadSoundUiState, Object continuation) {
        // A first argument of any other type throws ClassCastException here, before the fragment
        // is reached.
        return ((UploadProgressCollector) create((UploadSoundUiState) uploadSoundUiState, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.fragment.handleUploadProgress((UploadSoundUiState) this.progress);
        return kotlin.Unit.INSTANCE;
    }
}
