package app.soundselect;

import kotlin.ResultKt;

import app.upload.UploadSoundUiState;
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;

/**
 * Coroutine block run once per emitted UploadSoundUiState; each emission gets a fresh copy holding
 * that state.
 */
public final class UploadProgressCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object progress;
    public final SelectSoundFragment fragment;

    public UploadProgressCollector(SelectSoundFragment selectSoundFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = selectSoundFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UploadProgressCollector uploadProgressCollector = new UploadProgressCollector(this.fragment, continuation);
        // The emitted value is kept on the copy, because invokeSuspend receives only a result
        // value.
        uploadProgressCollector.progress = obj;
        return uploadProgressCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadProgressCollector) create((UploadSoundUiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast requires progress to be set by create before this runs.
        this.fragment.handleUploadProgress((UploadSoundUiState) this.progress);
        return kotlin.Unit.INSTANCE;
    }
}
