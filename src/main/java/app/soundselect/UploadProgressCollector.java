package app.soundselect;

import app.firebase.AppUtils;
import app.upload.UploadSoundUiState;
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment;

/**
 * Coroutine block run once per emitted UploadSoundUiState; each emission gets a fresh copy holding
 * that state.
 */
public final class UploadProgressCollector extends sy.i_2 implements zy.p_2 {
    public Object progress;
    public final SelectSoundFragment fragment;

    public UploadProgressCollector(SelectSoundFragment selectSoundFragment, qy.f_2 continuation) {
        super(2, continuation);
        this.fragment = selectSoundFragment;
    }

    @Override
    public final qy.f_2 create(Object obj, qy.f_2 continuation) {
        UploadProgressCollector uploadProgressCollector = new UploadProgressCollector(this.fragment, continuation);
        // The emitted value is kept on the copy, because invokeSuspend receives only a result
        // value.
        uploadProgressCollector.progress = obj;
        return uploadProgressCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadProgressCollector) create((UploadSoundUiState) obj, (qy.f_2) obj2)).invokeSuspend(my.o.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ry.a_2 coroutineSingletons = ry.a_2.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        // The cast requires progress to be set by create before this runs.
        this.fragment.handleUploadProgress((UploadSoundUiState) this.progress);
        return my.o.a;
    }
}
